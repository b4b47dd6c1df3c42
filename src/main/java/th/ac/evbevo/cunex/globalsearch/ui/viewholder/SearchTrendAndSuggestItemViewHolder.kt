/*
 * Shows one trend or suggestion search string and keeps that string on the holder. On the home
 * screen the text is turned black; otherwise its color is left as it was.
 */
package th.ac.evbevo.cunex.globalsearch.ui.viewholder

import androidx.recyclerview.widget.RecyclerView
import th.ac.evbevo.cunex.R
import th.ac.evbevo.cunex.databinding.ItemSearchTrendSuggestBinding

class SearchTrendAndSuggestItemViewHolder(private val viewBinding: ItemSearchTrendSuggestBinding) : RecyclerView.ViewHolder(viewBinding.root) {
    private var searchText: String = ""

    fun setInfo(text: String, isHome: Boolean) {
        this.searchText = text
        viewBinding.textViewSearchText.text = text
        if (isHome) viewBinding.textViewSearchText.setTextColor(itemView.context.getColor(R.color.black))
    }
}
