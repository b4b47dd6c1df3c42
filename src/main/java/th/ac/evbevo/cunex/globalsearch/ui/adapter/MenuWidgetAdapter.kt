/*
 * Adapter for menu shortcut cards. It keeps its own copy of the items, inflates one
 * item_menu_widget view per row, and lets MenuWidgetItemViewHolder draw each item. Call setData to
 * replace the rows and setOnClickListener to handle taps; the order does not matter, because the
 * listener is read when a row is tapped.
 */
package th.ac.evbevo.cunex.globalsearch.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import th.ac.evbevo.cunex.databinding.ItemMenuWidgetBinding
import th.ac.evbevo.cunex.globalsearch.data.model.SearchWidget
import th.ac.evbevo.cunex.globalsearch.ui.viewholder.MenuWidgetItemViewHolder

/**
 * Menu shortcuts of a MENU search section. A tap hands the menu item to the click listener.
 */
class MenuWidgetAdapter : RecyclerView.Adapter<MenuWidgetItemViewHolder>() {

    /**
     * Owned by the adapter. setData copies the caller's items into it, so later changes to the
     * caller's list do not reach the rows.
     */
    private val list = mutableListOf<SearchWidget>()
    /**
     * Null until setOnClickListener is called. Taps before then do nothing.
     */
    private var onClick: ((SearchWidget) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MenuWidgetItemViewHolder {
        val itemView = ItemMenuWidgetBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MenuWidgetItemViewHolder(itemView)
    }

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: MenuWidgetItemViewHolder, position: Int) {
        val item = list[position]
        holder.setInfo(item)
        // The lambda holds the item, not the position, so a tap reports the entry the row was last
        // bound to.
        holder.itemView.setOnClickListener { onClick?.invoke(item) }
    }

    /**
     * Clears and refills the list, so calling it with an empty list removes every row.
     * notifyDataSetChanged then redraws all rows.
     */
    fun setData(list: List<SearchWidget>) {
        this.list.clear()
        this.list += list
        notifyDataSetChanged()
    }

    fun setOnClickListener(onClick: (SearchWidget) -> Unit) {
        this.onClick = onClick
    }
}
