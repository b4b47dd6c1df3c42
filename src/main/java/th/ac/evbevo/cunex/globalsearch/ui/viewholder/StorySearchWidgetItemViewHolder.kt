/*
 * Shows one story search widget in a recycler row by putting its title in the text view and having
 * Glide load its image into the image view.
 */
package th.ac.evbevo.cunex.globalsearch.ui.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import th.ac.evbevo.cunex.databinding.ItemStorySearchWidgetBinding
import th.ac.evbevo.cunex.globalsearch.data.model.SearchWidget

class StorySearchWidgetItemViewHolder(
    private val viewBinding: ItemStorySearchWidgetBinding
): RecyclerView.ViewHolder(viewBinding.root) {

    private var info: SearchWidget? = null

    fun setInfo(info: SearchWidget) {
        this.info = info

        viewBinding
            .textViewTitle
            .text = info.title

        viewBinding
            .imageViewStory
            .apply {
                Glide.with(itemView.context)
                    .load(info.image)
                    .into(this)

                // Clipping to the outline makes the loaded picture follow the view's outline
                // shape, such as a rounded background.
                clipToOutline = true
            }
    }
}
