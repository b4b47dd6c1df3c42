/*
 * Shows a titled privilege section as a horizontal list, using an adapter the caller supplies. It
 * has an optional see-all label and shows an empty message when there are no items. Each bind
 * installs a fresh layout manager and sets the adapter again.
 */
package th.ac.evbevo.cunex.globalsearch.ui.viewholder

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import th.ac.evbevo.cunex.databinding.LayoutPrivilegeSearchWidgetListBinding
import th.ac.evbevo.cunex.globalsearch.data.model.SearchWidgetSection
import th.ac.evbevo.cunex.globalsearch.ui.adapter.PrivilegeSearchWidgetAdapter

class PrivilegeSearchWidgetListViewHolder(
    private val viewBinding: LayoutPrivilegeSearchWidgetListBinding,
) : RecyclerView.ViewHolder(viewBinding.root) {

    private var adapter: PrivilegeSearchWidgetAdapter? = null

    fun bind(adapter: PrivilegeSearchWidgetAdapter, info: SearchWidgetSection) {
        this.adapter = adapter

        adapter.setData(info.items)
        viewBinding.apply {
            // Each item takes a third of the list width
            recyclerView.layoutManager = object : LinearLayoutManager(itemView.context) {
                override fun checkLayoutParams(lp: RecyclerView.LayoutParams?): Boolean {
                    lp?.width = width / 3
                    return true
                }
            }.apply { orientation = LinearLayoutManager.HORIZONTAL }
            recyclerView.adapter = this@PrivilegeSearchWidgetListViewHolder.adapter

            textViewSectionName.text = info.title
            textViewSeeAll.visibility = if (info.showAll) View.VISIBLE else View.GONE
            textViewSeeAll.text = info.showAllText.orEmpty()

            textViewEmpty.visibility = if (info.items.isEmpty()) View.VISIBLE else View.GONE
            recyclerView.visibility = if (info.items.isEmpty()) View.GONE else View.VISIBLE
        }
    }
}
