/*
 * Shows category titles as a row of buttons and reports the tapped category through the
 * constructor callback. setData swaps in a new list and redraws every row. Each bind styles its
 * button as filled with white text or plain with black text, judged only by that category's own
 * selected flag. A tap records the position, passes the category to the callback, then redraws all
 * rows, so the buttons show whatever selected flags the list holds after the callback returns.
 */
package th.ac.evbevo.cunex.adapter.cupoint

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import th.ac.evbevo.cunex.R
import th.ac.evbevo.cunex.databinding.ListCategoryButtonItemBinding
import th.ac.evbevo.cunex.holder.CuPointMissionCategoryViewHolder
import th.ac.evbevo.cunex.service.model.cupoint.CategoryResponse

class CuPointCategoryAdapter(private val onItemClickListener: (CategoryResponse) -> Unit) : RecyclerView.Adapter<CuPointMissionCategoryViewHolder>() {
    private var listCategory = emptyList<CategoryResponse>()
    /**
     * -1 means no position has been recorded yet; the value is only read back by setSelectedItem
     * to refresh the old row.
     */
    private var selectedItemIndex = -1
    private var selectedStartItem = 0

    init {
        setSelectedItem(selectedStartItem) // Set the initial selected item
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CuPointMissionCategoryViewHolder {
        val binding = ListCategoryButtonItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CuPointMissionCategoryViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CuPointMissionCategoryViewHolder, position: Int) {
        val current = listCategory[position]
        holder.categoryBtn?.text = current.title
        holder.categoryBtn?.isAllCaps = false
        // The listener captures this bind's position and item, so a tap reports the category that
        // was shown when the row was bound.
        holder.categoryBtn?.setOnClickListener {
            setSelectedItem(position)
            onItemClickListener(current)
            notifyDataSetChanged()
        }

        // Every category must carry a non-null selected flag; the !! throws a NullPointerException
        // otherwise.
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
        // The old index is read before it is overwritten so both rows are refreshed, e.g. moving
        // from 0 to 2 notifies rows 0 and 2.
        val previousIndex = selectedItemIndex
        selectedItemIndex = position
        notifyItemChanged(previousIndex) // Update the previously selected item
        notifyItemChanged(selectedItemIndex) // Update the newly selected item
    }
}
