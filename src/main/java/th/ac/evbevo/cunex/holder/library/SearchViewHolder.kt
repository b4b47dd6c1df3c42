/*
 * Shows the library search bar as display only: bindData hides linearLayout8 and disables
 * edtSearch, so the field cannot be typed into in this row.
 */
package th.ac.evbevo.cunex.holder.library

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import th.ac.evbevo.cunex.R
import th.ac.evbevo.cunex.databinding.SectionSearchLibraryItemviewBinding

class SearchViewHolder(view: ViewGroup) :
    RecyclerView.ViewHolder(LayoutInflater.from(view.context).inflate(R.layout.section_search_library_itemview, view, false)) {
    val binding = SectionSearchLibraryItemviewBinding.bind(itemView)

    fun bindData() {
        binding.apply {
            linearLayout8.visibility = View.GONE
            edtSearch.isEnabled = false
        }
    }
}
