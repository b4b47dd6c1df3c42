/*
 * Binds one search widget to a menu row: it sets the title, or empty text when the title is null,
 * and loads the widget's image into the icon with Glide.
 */
package th.ac.evbevo.cunex.globalsearch.ui.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import th.ac.evbevo.cunex.databinding.ItemMenuWidgetBinding
import th.ac.evbevo.cunex.globalsearch.data.model.SearchWidget

class MenuWidgetItemViewHolder(private val viewBinding: ItemMenuWidgetBinding) : RecyclerView.ViewHolder(viewBinding.root) {
    private var info: SearchWidget? = null

    fun setInfo(info: SearchWidget) {
        this.info = info

        viewBinding.apply {
            textViewMenu.text = info.title.orEmpty()
            Glide.with(imageViewMenuIcon).load(info.image).into(imageViewMenuIcon)
        }
    }
}
