/*
 * Shows each Category as a button and keeps exactly one selected index, giving the selected button
 * a different background and text color. Selection starts at index 0 from init. A tap moves the
 * selection and notifies the old and new rows. It then passes the tapped category to
 * onItemClickListener and finally rebinds every row.
 */
package th.ac.evbevo.cunex.story

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import th.ac.evbevo.cunex.R

class StoryButtonAdapter(
    private val categories: List<Category>,
    private val onItemClickListener: (item: Category) -> Unit
) :
    RecyclerView.Adapter<StoryButtonAdapter.ButtonViewHolder>() {
    private var selectedStartItem = 0
    /**
     * -1 means nothing is selected yet, so the first setSelectedItem call notifies position -1 as
     * the previous row.
     */
    private var selectedItemIndex = -1

    init {
        // Index 0 is selected even when categories is empty; in that case no row ever matches it.
        setSelectedItem(selectedStartItem)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ButtonViewHolder {
        val itemView = LayoutInflater
            .from(parent.context)
            .inflate(R.layout.list_category_button_item, parent, false)
        return ButtonViewHolder(itemView)
    }

    override fun onBindViewHolder(
        holder: ButtonViewHolder,
        position: Int
    ) {
        holder.bind(categories[position])
    }

    override fun getItemCount(): Int {
        return categories.size
    }

    /**
     * Example: moving the selection from 2 to 5 notifies rows 2 and 5, so row 2 rebinds with the
     * unselected style and row 5 with the selected style.
     */
    private fun setSelectedItem(position: Int) {
        val previousIndex = selectedItemIndex
        selectedItemIndex = position
        notifyItemChanged(previousIndex)
        notifyItemChanged(selectedItemIndex)
    }

    inner class ButtonViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        //Initialize the Views
        private val button = itemView.findViewById<Button>(R.id.button)

        init {
            button.setOnClickListener {
                // adapterPosition is NO_POSITION while the holder's item is being removed or laid
                // out, and the guard keeps categories from being indexed with -1.
                if (adapterPosition != RecyclerView.NO_POSITION) {
                    setSelectedItem(adapterPosition)
                    onItemClickListener(categories[adapterPosition])
                    // This rebinds every row after the two item notifications, which makes those
                    // notifications redundant for styling.
                    notifyDataSetChanged()
                }
            }
        }

        fun bind(category: Category) {
            button.text = category.title
            // Both branches set the background and the text color, because a recycled holder would
            // otherwise keep the previous style.
            if (selectedItemIndex == position) {
                button.setBackgroundResource(R.drawable.categories_button)
                button.setTextColor(ContextCompat.getColor(button.context, R.color.white))
            } else {
                button.setBackgroundResource(R.drawable.solid_primary_button)
                button.setTextColor(ContextCompat.getColor(button.context, R.color.black))
            }
        }
    }
}
