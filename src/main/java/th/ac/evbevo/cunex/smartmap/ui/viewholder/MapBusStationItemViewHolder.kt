/*
 * Writes a map item's title into the number label of a bus stop row.
 */
package th.ac.evbevo.cunex.smartmap.ui.viewholder

import android.content.res.ColorStateList
import android.graphics.Color

import androidx.recyclerview.widget.RecyclerView

import th.ac.evbevo.cunex.databinding.ItemBusStopBinding
import th.ac.evbevo.cunex.smartmap.data.response.MapItem

class MapBusStationItemViewHolder(private val viewBinding: ItemBusStopBinding) : RecyclerView.ViewHolder(viewBinding.root) {

    fun setInfo(filter: MapItem) {
        viewBinding.numberBus.text = filter.title
       var tintList = ColorStateList.valueOf(Color.parseColor(filter.color ?: "#ff0000"))
    }

}
