/*
 * Builds a vertical column of title rows, one for each widget in a section, by inflating a row
 * binding per item and adding it to a linear layout. Tapping a row passes that widget to the
 * optional callback. A null or empty item list shows the empty text instead of the column.
 */
package th.ac.evbevo.cunex.globalsearch.ui.viewholder

import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import th.ac.evbevo.cunex.databinding.ItemMoreSearchSectionWidgetBinding
import th.ac.evbevo.cunex.databinding.ItemMoreSearchWidgetBinding
import th.ac.evbevo.cunex.globalsearch.data.model.SearchWidget
import th.ac.evbevo.cunex.globalsearch.data.model.SearchWidgetSection

class MoreSearchWidgetViewHolder(private val viewBinding: ItemMoreSearchSectionWidgetBinding) : RecyclerView.ViewHolder(viewBinding.root) {
    private var sectionWidget: SearchWidgetSection? = null

    fun setInfo(info: SearchWidgetSection, onClickItem: ((SearchWidget) -> Unit)?) {
        this.sectionWidget = info
        initSearchWidgetItems(info, onClickItem)
    }

    private fun initSearchWidgetItems(searchWidgetSection: SearchWidgetSection, onClickItem: ((SearchWidget) -> Unit)?) {
        // Clears the rows from any earlier bind, so a recycled holder never stacks old rows under
        // new ones.
        viewBinding.linearLayoutWidgetSection.removeAllViews()
        if (searchWidgetSection.items.isNullOrEmpty()) {
            viewBinding.textViewEmpty.visibility = View.VISIBLE
            viewBinding.linearLayoutWidgetSection.visibility = View.GONE
        } else {
            viewBinding.textViewEmpty.visibility = View.GONE
            viewBinding.linearLayoutWidgetSection.visibility = View.VISIBLE
            var index = 0
            for (widgetData in searchWidgetSection.items) {
                val itemView: ItemMoreSearchWidgetBinding? = createSearchWidgetItem(widgetData)
                itemView?.root?.setOnClickListener { onClickItem?.invoke(widgetData) }

                viewBinding.linearLayoutWidgetSection.addView(itemView?.root)
                // The last item has no bottom divider
                if (index == searchWidgetSection.items.size - 1) {
                    itemView?.imageViewDividerBottom?.visibility = View.GONE
                }
                index++
            }
        }
    }

    private fun createSearchWidgetItem(widgetData: SearchWidget): ItemMoreSearchWidgetBinding {
        // The root is passed only to give the row its layout parameters. With attachToRoot false,
        // adding the row is left to the caller.
        val binding = ItemMoreSearchWidgetBinding.inflate(
            LayoutInflater.from(itemView.context),
            viewBinding.root,
            false
        )
        binding.textViewWidgetTitle.text = widgetData.title

        return binding
    }

}
