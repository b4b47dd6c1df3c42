/*
 * Adapter for privilege cards. Its setData keeps a private copy of the widgets, each row is
 * inflated from item_privilege_search_widget and filled by PrivilegeSearchWidgetItemViewHolder,
 * and taps go to the handler set with setOnClickPrivilege. The handler is looked up when a card is
 * tapped, so it can be set before or after the data.
 */
package th.ac.evbevo.cunex.globalsearch.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import th.ac.evbevo.cunex.databinding.ItemPrivilegeSearchWidgetBinding
import th.ac.evbevo.cunex.globalsearch.data.model.SearchWidget
import th.ac.evbevo.cunex.globalsearch.ui.viewholder.PrivilegeSearchWidgetItemViewHolder

/**
 * Privilege cards of a PRIVILEGE search section. A tap hands the privilege to the click listener.
 */
class PrivilegeSearchWidgetAdapter : RecyclerView.Adapter<PrivilegeSearchWidgetItemViewHolder>() {

    /**
     * Filled only by setData, which copies rather than keeps the caller's list.
     */
    private val list = mutableListOf<SearchWidget>()
    /**
     * Stays null until setOnClickPrivilege is called; until then a tap on a card is ignored.
     */
    private var onClickPrivilege: ((SearchWidget) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PrivilegeSearchWidgetItemViewHolder {
        val itemView = ItemPrivilegeSearchWidgetBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PrivilegeSearchWidgetItemViewHolder(itemView)
    }

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: PrivilegeSearchWidgetItemViewHolder, position: Int) {
        val item = list[position]
        holder.setInfo(item)
        // Each bind sets a new listener that captures the bound item, so a recycled row reports
        // its current privilege and not an earlier one.
        holder.itemView.setOnClickListener { onClickPrivilege?.invoke(item) }
    }

    /**
     * Replaces all entries: e.g. a call with two widgets after five leaves getItemCount at 2. The
     * whole list is then redrawn.
     */
    fun setData(list: List<SearchWidget>) {
        this.list.clear()
        this.list += list
        notifyDataSetChanged()
    }

    /**
     * Replaces any earlier handler; only the latest one receives taps.
     */
    fun setOnClickPrivilege(onClick: (SearchWidget) -> Unit) {
        this.onClickPrivilege = onClick
    }
}
