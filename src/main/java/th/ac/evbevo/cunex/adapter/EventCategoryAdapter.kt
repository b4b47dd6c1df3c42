/*
 * Shows categories as a row of buttons, one of them highlighted as selected, and reports taps to
 * the listener given at construction. setData replaces the whole list and redraws it. The selected
 * index lives only in this adapter: it starts at the first position through init and changes on
 * each tap. onBindViewHolder reads that index to choose the selected or plain look, so any change
 * to it must be followed by a redraw.
 */
package th.ac.evbevo.cunex.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import th.ac.evbevo.cunex.R
import th.ac.evbevo.cunex.databinding.ListCategoryButtonItemBinding
import th.ac.evbevo.cunex.holder.EventCategoryViewHolder
import th.ac.evbevo.cunex.service.model.Category

class EventCategoryAdapter (
    private val onItemClickListener: (Category) -> Unit
) : RecyclerView.Adapter<EventCategoryViewHolder>() {
    private var selectedStartItem = 0
    private var listCategory : List<Category> = emptyList()
    /**
     * -1 means nothing is selected; init replaces it with selectedStartItem, so item 0 is
     * highlighted once data arrives.
     */
    private var selectedItemIndex: Int = -1

    init {
        setSelectedItem(selectedStartItem)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EventCategoryViewHolder {
        return EventCategoryViewHolder(
            ListCategoryButtonItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: EventCategoryViewHolder, position: Int) {
        val item = listCategory[position]
        val title = item?.title
        holder.categoryBtn?.text = title
        holder.categoryBtn?.isAllCaps = false
        holder.categoryBtn?.setOnClickListener {
            // On a tap the selection is stored before the listener runs, so the listener sees the
            // new state; every row is then redrawn so the old and new buttons swap looks.
            setSelectedItem(position)
            onItemClickListener(item)
            notifyDataSetChanged()
        }

        // Both branches set the background and the text colour because holders are reused; without
        // the else, a recycled button that was selected would keep the white-on-highlight look.
        if (position == selectedItemIndex) {
            holder.categoryBtn?.setBackgroundResource(R.drawable.categories_button)
            holder.categoryBtn?.setTextColor(
                ContextCompat.getColor(holder.itemView.context, R.color.white)
            )
        } else {
            holder.categoryBtn?.setBackgroundResource(R.drawable.solid_primary_button)
            holder.categoryBtn?.setTextColor(
                ContextCompat.getColor(holder.itemView.context, R.color.black)
            )
        }
    }

    override fun getItemCount(): Int {
        return listCategory.size
    }

    fun setData(listCategory: List<Category>) {
        this.listCategory = listCategory
        notifyDataSetChanged()
    }

    private fun setSelectedItem(position: Int) {
        val previousSelectedItemIndex = selectedItemIndex
        selectedItemIndex = position
        // Only the old and new rows are redrawn; for example, moving from 0 to 3 rebinds positions
        // 0 and 3.
        notifyItemChanged(previousSelectedItemIndex)
        notifyItemChanged(selectedItemIndex)
    }

}
