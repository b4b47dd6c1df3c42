/*
 * Bottom sheet that asks the story API for the categories once its view exists and shows them in a
 * vertical list. A tap forwards the chosen category to the listener registered through
 * setCategorySelectionListener and then closes the sheet. With no listener set, a tap only
 * dismisses. If the request fails the error is only logged and the list stays empty.
 */
package th.ac.evbevo.cunex.story

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import th.ac.evbevo.cunex.R
import th.ac.evbevo.cunex.service.ClientService
import th.ac.evbevo.cunex.service.ErrorInfo
import th.ac.evbevo.cunex.service.RequestListener

class CustomBottomDialog : BottomSheetDialogFragment() {
    private val TAG = CustomBottomDialog::class.java.name
    private lateinit var dialogView : View
    private lateinit var recyclerView: RecyclerView
    private lateinit var adapter: CategoryAdapter

    interface CategorySelectionListener {
        fun onCategorySelected(category: Category)
    }

    private var categorySelectionListener: CategorySelectionListener? = null

    /**
     * Set this before the user can tap a row, because the click callback reads the field at tap
     * time.
     */
    fun setCategorySelectionListener(listener: CategorySelectionListener) {
        categorySelectionListener = listener
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dialogView = inflater.inflate(R.layout.custom_bottom_sheet_dialog, container, false)
        return dialogView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        recyclerView = dialogView.findViewById(R.id.category_recycler_view)
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        // storyAPI is nullable, so when it is null no request is made and the list stays empty.
        ClientService.storyAPI?.getCategoryVideo(object :RequestListener<List<Category>>{
            override fun onComplete(result: List<Category>) {
                // The adapter is created only when the result arrives, so the lateinit field stays
                // unset until a fetch succeeds.
                adapter= CategoryAdapter(result) { category ->
                    // Pass the selected category to the listener and close the sheet
                    categorySelectionListener?.onCategorySelected(category)
                    dismiss()
                }
                recyclerView.adapter =adapter

            }

            override fun onError(errorInfo: ErrorInfo) {
                Log.d(TAG,"Failed to fetch category data.")
            }

        })



    }


}
