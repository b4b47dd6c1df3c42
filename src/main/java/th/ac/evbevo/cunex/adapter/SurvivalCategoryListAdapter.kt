/*
 * Shows a row of category buttons and tracks one selected index, starting with the first item. A
 * click stores the row's position as selected, passes its CategorySurvival to the constructor
 * callback, then rebinds every row so the highlight moves. setData swaps the list without
 * resetting the selected index.
 */
package th.ac.evbevo.cunex.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import th.ac.evbevo.cunex.R
import th.ac.evbevo.cunex.databinding.ListCategoryButtonItemBinding
import th.ac.evbevo.cunex.holder.EventCategoryViewHolder

class SurvivalCategoryListAdapter(
    private val onItemClickListener: (CategorySurvival) -> Unit
) : RecyclerView.Adapter<EventCategoryViewHolder>() {
    private var selectedStartItem = 0
    private var listCategory = listOf<CategorySurvival>()
    /**
     * -1 means nothing is selected; init moves it to selectedStartItem, so row 0 shows as
     * highlighted once data is set.
     */
    private var selectedItemIndex = -1
    init {
        setSelectedItem(selectedStartItem)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EventCategoryViewHolder {
        val itemBinding = ListCategoryButtonItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return EventCategoryViewHolder(itemBinding)
    }

    override fun onBindViewHolder(holder: EventCategoryViewHolder, position: Int) {
        val cat = listCategory[position]
        cat.title.let {
            holder.categoryBtn?.text = it
        }
        holder.categoryBtn?.isAllCaps = false //for button text
        // The position is captured when the row is bound; notifyDataSetChanged after each click
        // rebinds all rows, so the captured values stay current.
        holder.categoryBtn?.setOnClickListener {
            setSelectedItem(position)
            onItemClickListener.invoke(cat)
            notifyDataSetChanged()
        }

        // Only the row at selectedItemIndex gets the categories_button background with white text.
        // Every other row is reset here as well, because recycled views keep the last style
        // applied to them.
        if (position == selectedItemIndex) {
            holder.categoryBtn?.setBackgroundResource(R.drawable.categories_button)
            holder.categoryBtn?.setTextColor(
                ContextCompat.getColor(
                    holder.itemView.context,
                    R.color.white
                )
            )
        } else {
            holder.categoryBtn?.setBackgroundResource(R.drawable.solid_primary_button)
            holder.categoryBtn?.setTextColor(
                ContextCompat.getColor(
                    holder.itemView.context,
                    R.color.black
                )
            )
        }
    }

    override fun getItemCount(): Int {
        return listCategory.count()
    }


    fun setData(listCategory: List<CategorySurvival>) {
        this.listCategory = listCategory
        notifyDataSetChanged()
    }

    /**
     * Notifies both the old and the new row, so moving the selection from 0 to 3 refreshes rows 0
     * and 3.
     */
    private fun setSelectedItem(position: Int) {
        val oldSelectedItemIndex = selectedItemIndex
        selectedItemIndex = position
        notifyItemChanged(oldSelectedItemIndex)
        notifyItemChanged(selectedItemIndex)
    }

}
