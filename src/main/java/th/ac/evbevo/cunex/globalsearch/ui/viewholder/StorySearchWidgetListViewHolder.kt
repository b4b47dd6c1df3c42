/*
 * Binds one search section: the adapter passed in gets the section's items and drives a horizontal
 * list under the section title, a see-all label shows only when showAll is set, and an empty-state
 * text takes the list's place when the section has no items.
 */
package th.ac.evbevo.cunex.globalsearch.ui.viewholder

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import th.ac.evbevo.cunex.databinding.LayoutStorySearchWidgetListBinding
import th.ac.evbevo.cunex.globalsearch.data.model.SearchWidgetSection
import th.ac.evbevo.cunex.globalsearch.ui.adapter.StorySearchWidgetAdapter

class StorySearchWidgetListViewHolder(
    private val viewBinding: LayoutStorySearchWidgetListBinding,
) : RecyclerView.ViewHolder(viewBinding.root) {

    private var adapter: StorySearchWidgetAdapter? = null

    fun bind(adapter: StorySearchWidgetAdapter, info: SearchWidgetSection) {
        this.adapter = adapter

        adapter.setData(info.items)
        viewBinding.apply {
            // A new horizontal layout manager is set on every bind, replacing any earlier one.
            recyclerView.layoutManager =
                LinearLayoutManager(itemView.context, LinearLayoutManager.HORIZONTAL, false)
            recyclerView.adapter = this@StorySearchWidgetListViewHolder.adapter

            textViewSectionName.text = info.title
            textViewSeeAll.visibility = if (info.showAll) View.VISIBLE else View.GONE
            // A null showAllText becomes an empty string.
            textViewSeeAll.text = info.showAllText.orEmpty()

            // An empty list is hidden entirely and only the empty text shows.
            textViewEmpty.visibility = if (info.items.isEmpty()) View.VISIBLE else View.GONE
            recyclerView.visibility = if (info.items.isEmpty()) View.GONE else View.VISIBLE
        }
    }
}
