/*
 * Binds one privilege widget to a cell: it sets the title text and loads the widget's image into
 * the cell's image view with Glide, using the holder's context.
 */
package th.ac.evbevo.cunex.globalsearch.ui.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import th.ac.evbevo.cunex.databinding.ItemPrivilegeSearchWidgetBinding
import th.ac.evbevo.cunex.globalsearch.data.model.SearchWidget

class PrivilegeSearchWidgetItemViewHolder(
    private val viewBinding: ItemPrivilegeSearchWidgetBinding,
) : RecyclerView.ViewHolder(viewBinding.root) {

    private var info: SearchWidget? = null

    fun setInfo(info: SearchWidget) {
        this.info = info

        viewBinding.apply {
            textViewTitle.text = info.title
            Glide.with(itemView.context).load(info.image).into(imageViewItemPrivilege)
        }
    }
}
