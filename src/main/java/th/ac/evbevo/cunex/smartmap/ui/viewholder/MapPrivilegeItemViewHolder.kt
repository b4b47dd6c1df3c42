/*
 * Binds a privilege item by putting its title in the subtitle text view and loading its image into
 * the item image with Glide.
 */
package th.ac.evbevo.cunex.smartmap.ui.viewholder

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide

import th.ac.evbevo.cunex.databinding.ItemPrivilegeMapBinding
import th.ac.evbevo.cunex.smartmap.data.response.MapPrivilegeItem

class MapPrivilegeItemViewHolder(private val viewBinding: ItemPrivilegeMapBinding) : RecyclerView.ViewHolder(viewBinding.root) {

    fun setInfo(info: MapPrivilegeItem) {
        viewBinding.apply {
            textViewSubTitle.text = info.title
            // The load is tied to itemView.context, and the image is drawn into
            // imageViewItemPrivilege.
            Glide.with(itemView.context).load(info.image).into(imageViewItemPrivilege)
        }
    }

}
