/*
 * Shows one widget section as a list whose rows come from a MenuWidgetAdapter that the caller
 * supplies, and switches to an empty message when the section has no items. The list's horizontal
 * scroll offset can be read back afterwards.
 */
package th.ac.evbevo.cunex.globalsearch.ui.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import th.ac.evbevo.cunex.databinding.LayoutWidgetMenuListBinding
import th.ac.evbevo.cunex.globalsearch.data.model.SearchWidgetSection
import th.ac.evbevo.cunex.globalsearch.ui.adapter.MenuWidgetAdapter

class MenuWidgetListViewHolder(private val viewBinding: LayoutWidgetMenuListBinding) :
    RecyclerView.ViewHolder(viewBinding.root) {

    private var adapter: MenuWidgetAdapter? = null

    fun bind(adapter: MenuWidgetAdapter, sectionWidget: SearchWidgetSection) {
        this.adapter = adapter

        adapter.setData(sectionWidget.items)
        viewBinding.apply {
            recyclerView.adapter = this@MenuWidgetListViewHolder.adapter

            // An empty list is made INVISIBLE rather than GONE, so it keeps its space in the
            // layout while the empty text shows.
            recyclerView.visibility = if (sectionWidget.items.isEmpty()) View.INVISIBLE else View.VISIBLE
            textViewEmpty.visibility = if (sectionWidget.items.isNotEmpty()) View.GONE else View.VISIBLE
        }
    }

    fun getScrollXPosition(): Int = viewBinding.recyclerView.computeHorizontalScrollOffset()
}
