/*
 * Renders a search result section: a header with a title and an optional see-all label, then up to
 * five result rows inflated into a linear layout. How each row shows its link and subtitle depends
 * on the section's display type, either list or list detail; any other type shows only the title
 * and image. Row taps and the see-all tap go to optional callbacks, and a null callback does
 * nothing. A null or empty item list shows the empty text instead of the rows.
 */
package th.ac.evbevo.cunex.globalsearch.ui.viewholder

import android.os.Build
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import th.ac.evbevo.cunex.databinding.ItemSearchResultSectionWidgetBinding
import th.ac.evbevo.cunex.databinding.ItemSearchResultWidgetBinding
import th.ac.evbevo.cunex.globalsearch.data.enum_.DisplayType
import th.ac.evbevo.cunex.globalsearch.data.enum_.WidgetItemType
import th.ac.evbevo.cunex.globalsearch.data.model.SearchWidget
import th.ac.evbevo.cunex.globalsearch.data.model.SearchWidgetSection

class SearchResultWidgetViewHolder(private val viewBinding: ItemSearchResultSectionWidgetBinding) : RecyclerView.ViewHolder(viewBinding.root) {
    private var sectionWidget: SearchWidgetSection? = null

    fun setInfo(info: SearchWidgetSection, onClickItem: ((SearchWidget) -> Unit)?, onClickLink: ((SearchWidget) -> Unit)?, onClickSeeAll: ((SearchWidgetSection) -> Unit)?) {
        this.sectionWidget = info

        viewBinding.textViewSectionName.text = info.title
        viewBinding.textViewSeeAll.visibility = if (info.showAll) View.VISIBLE else View.GONE
        viewBinding.textViewSeeAll.text = info.showAllText.orEmpty()
        // The listener captures this bind's section and replaces any listener left from an earlier
        // bind of the recycled holder.
        viewBinding.textViewSeeAll.setOnClickListener { onClickSeeAll?.invoke(info) }

        initSearchWidgetItems(info, onClickItem, onClickLink)
    }

    private fun initSearchWidgetItems(searchWidgetSection: SearchWidgetSection, onClickItem: ((SearchWidget) -> Unit)?, onClickLink: ((SearchWidget) -> Unit)?) {
        // Rows are rebuilt from scratch on each bind, so the old ones are removed first to avoid
        // duplicates.
        viewBinding.linearLayoutWidgetSection.removeAllViews()
        if (searchWidgetSection.items.isNullOrEmpty()) {
            viewBinding.textViewEmpty.visibility = View.VISIBLE
            viewBinding.linearLayoutWidgetSection.visibility = View.GONE
        } else {
            viewBinding.textViewEmpty.visibility = View.GONE
            viewBinding.linearLayoutWidgetSection.visibility = View.VISIBLE
            var index = 0
            for (widgetData in searchWidgetSection.items) {
                val itemView: ItemSearchResultWidgetBinding? = createSearchWidgetItem(searchWidgetSection.display, widgetData)
                itemView?.root?.setOnClickListener { onClickItem?.invoke(widgetData) }

                viewBinding.linearLayoutWidgetSection.addView(itemView?.root)
                // Shows at most five items; the last shown one has no bottom divider
                if (index == 4) {
                    itemView?.imageViewDividerBottom?.visibility = View.GONE
                    break
                } else if (index == searchWidgetSection.items.size - 1) {
                    itemView?.imageViewDividerBottom?.visibility = View.GONE
                }
                index++
            }

        }
    }

    private fun createSearchWidgetItem(display: String?, widgetData: SearchWidget): ItemSearchResultWidgetBinding? {
        val binding = ItemSearchResultWidgetBinding.inflate(
            LayoutInflater.from(itemView.context),
            viewBinding.root,
            false
        )
        binding.textViewWidgetTitle.text = widgetData.title.orEmpty()
        // display is compared with the type ids; a null or unknown display matches neither branch.
        if (display == DisplayType.LIST.typeID) {
            binding.textViewWidgetLink.text = widgetData.link.orEmpty()
            // The link shows only when it is non-empty and the widget's type is LINK; otherwise it
            // is hidden entirely.
            binding.textViewWidgetLink.visibility = if (widgetData.link.isNullOrEmpty() || widgetData.type != WidgetItemType.LINK.typeID) View.GONE else View.VISIBLE
            binding.textViewWidgetLink.maxLines = 1

            binding.textViewWidgetSubtitle.text = widgetData.subtitle.orEmpty()
            // An empty subtitle is INVISIBLE here, so list rows keep the same height, but it is
            // GONE in the detail layout.
            binding.textViewWidgetSubtitle.visibility = if (widgetData.subtitle.isNullOrEmpty()) View.INVISIBLE else View.VISIBLE
            binding.textViewWidgetSubtitle.maxLines = 1
        } else if (display == DisplayType.LIST_DETAIL.typeID) {
            // The subtitle is parsed as HTML: API 24 and up use compact mode, and older versions
            // use the single-argument form.
            binding.textViewWidgetSubtitle.text = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) Html.fromHtml(widgetData.subtitle.orEmpty(), Html.FROM_HTML_MODE_COMPACT)
            else Html.fromHtml(widgetData.subtitle.orEmpty())
            binding.textViewWidgetSubtitle.visibility = if (widgetData.subtitle.isNullOrEmpty()) View.GONE else View.VISIBLE
            binding.textViewWidgetSubtitle.maxLines = 2
        }

        Glide.with(itemView.context).load(widgetData.image).into(binding.imageViewWidget)

        return binding
    }

}
