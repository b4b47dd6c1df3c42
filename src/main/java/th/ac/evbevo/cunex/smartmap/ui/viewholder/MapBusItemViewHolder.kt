/*
 * Binds a garden bus item by showing its title and tinting the row background with the item's
 * color. A null color uses "#ff0000".
 */
package th.ac.evbevo.cunex.smartmap.ui.viewholder

import android.content.res.ColorStateList
import android.graphics.Color

import androidx.recyclerview.widget.RecyclerView

import th.ac.evbevo.cunex.databinding.ItemBusStopBinding
import th.ac.evbevo.cunex.smartmap.data.response.GardenBusItem

class MapBusItemViewHolder(private val viewBinding: ItemBusStopBinding) : RecyclerView.ViewHolder(viewBinding.root) {

    fun setInfo(filter: GardenBusItem) {
        viewBinding.numberBus.text = filter.title
        var tintList = ColorStateList.valueOf(Color.parseColor(filter.color ?: "#ff0000"))
       // A single-color ColorStateList applies the same tint in every view state.
       viewBinding.bgBusItem.backgroundTintList = tintList
    }

}
