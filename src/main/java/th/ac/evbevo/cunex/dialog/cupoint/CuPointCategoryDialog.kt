/*
 * Shows a dialog with no title bar that holds one vertical list, filled once in onCreate from the
 * categories given to the constructor. The adapter's callback is the only link back to the caller:
 * it closes the dialog and then passes on the tapped category.
 */
package th.ac.evbevo.cunex.dialog.cupoint

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Window

import androidx.recyclerview.widget.LinearLayoutManager

import th.ac.evbevo.cunex.adapter.cupoint.CuPointHistoryCategoryAdapter
import th.ac.evbevo.cunex.databinding.LayoutCuPointCategoryDialogBinding
import th.ac.evbevo.cunex.service.model.cupoint.CategoryResponse

/**
 * Lists the point history categories (layout_cu_point_category_dialog); tapping one closes the
 * dialog and hands the category to onSelected.
 */
class CuPointCategoryDialog(
    context: Context,
    private val categories: List<CategoryResponse>,
    private val onSelected: (CategoryResponse) -> Unit
) : Dialog(context) {

    /**
     * Inflated on first use, which happens in onCreate, with the dialog's own inflater.
     */
    private val binding by lazy { LayoutCuPointCategoryDialogBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before setContentView, because Android rejects window feature requests once
        // content has been set.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(binding.root)

        // The dialog is dismissed before onSelected runs, so the caller's handler runs after
        // dismissal.
        val adapter = CuPointHistoryCategoryAdapter {
            dismiss()
            onSelected(it)
        }
        binding.historyCategoryRecycleview.layoutManager = LinearLayoutManager(context)
        binding.historyCategoryRecycleview.adapter = adapter
        adapter.setData(categories)
    }
}
