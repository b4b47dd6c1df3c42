/*
 * Shows a section header and hides it when the text is empty. It resets the text color to black on
 * every bind, so recycled headers look the same.
 */
package th.ac.evbevo.cunex.lib.privilege.ui.viewholder

import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import th.ac.evbevo.cunex.lib.privilege.R
import th.ac.evbevo.cunex.lib.privilege.databinding.ItemPrivilegeHeaderBinding

class PrivilegeHeaderViewHolder(private val viewBinding: ItemPrivilegeHeaderBinding) :
    RecyclerView.ViewHolder(viewBinding.root) {

    fun setHeaderText(text: String) {
        // GONE removes the header from layout, so an empty section title takes up no vertical
        // space.
        viewBinding.textViewHeader.visibility =
            if (text.isNotEmpty()) View.VISIBLE else View.GONE
        viewBinding.textViewHeader.text = text
        viewBinding.textViewHeader.setTextColor(
            ContextCompat.getColor(
                viewBinding.root.context,
                R.color.black
            )
        )
    }
}
