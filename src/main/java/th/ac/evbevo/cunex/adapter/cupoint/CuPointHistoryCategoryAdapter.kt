/*
 * Renders the history screen's category filters as buttons and hands the tapped category to the
 * constructor callback. setData replaces the list and redraws all rows. Each button's background
 * and text colour depend only on that category's selected flag: filled with white text when true,
 * plain with black text when false. On a tap, the adapter stores the position, calls back, then
 * redraws everything, so the styling follows the flags as they stand after the callback.
 */
package th.ac.evbevo.cunex.adapter.cupoint

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import th.ac.evbevo.cunex.R
import th.ac.evbevo.cunex.databinding.CuPontCategoryItemBinding
import th.ac.evbevo.cunex.holder.CuPointHistoryCategoryViewHolder
import th.ac.evbevo.cunex.service.model.cupoint.CategoryResponse

class CuPointHistoryCategoryAdapter(private val onItemClickListener: (CategoryResponse) -> Unit) : RecyclerView.Adapter<CuPointHistoryCategoryViewHolder>() {
    private var listCategory = emptyList<CategoryResponse>()
    /**
     * Starts at -1 so the first setSelectedItem call has an earlier index to notify.
     */
    private var selectedItemIndex = -1
    private var selectedStartItem = 0

    init {
        setSelectedItem(selectedStartItem) // Set the initial selected item
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CuPointHistoryCategoryViewHolder {
        val binding = CuPontCategoryItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CuPointHistoryCategoryViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CuPointHistoryCategoryViewHolder, position: Int) {
        val current = listCategory[position]
        holder.categoryBtn?.text = current.title
        holder.categoryBtn?.isAllCaps = false
        // The click handler closes over the position and category from this bind.
        holder.categoryBtn?.setOnClickListener {
            setSelectedItem(position)
            onItemClickListener(current)
            notifyDataSetChanged()
        }

        // A null selected flag makes the !! throw, so every category needs the flag set.
        if (current.selected!!) {
            holder.categoryBtn?.setBackgroundResource(R.drawable.categories_button)
            holder.categoryBtn?.setTextColor(ContextCompat.getColor(holder.itemView.context, R.color.white))
        } else {
            holder.categoryBtn?.setBackgroundResource(R.drawable.solid_primary_button)
            holder.categoryBtn?.setTextColor(ContextCompat.getColor(holder.itemView.context, R.color.black))
        }
    }

    override fun getItemCount(): Int {
        return listCategory.size
    }

    fun setData(listCategory: List<CategoryResponse>) {
        this.listCategory = listCategory
        notifyDataSetChanged()

    }

    private fun setSelectedItem(position: Int) {
        // Saving the old index first lets both the old row and the new row be notified, e.g. a
        // move from 1 to 3 refreshes rows 1 and 3.
        val previousIndex = selectedItemIndex
        selectedItemIndex = position
        notifyItemChanged(previousIndex) // Update the previously selected item
        notifyItemChanged(selectedItemIndex) // Update the newly selected item
    }
}
