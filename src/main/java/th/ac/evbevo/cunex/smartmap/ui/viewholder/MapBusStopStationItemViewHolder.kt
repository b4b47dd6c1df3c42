/*
 * Binds one stop of an ordered list, showing the caller's index with a period, then the item's
 * title.
 */
package th.ac.evbevo.cunex.smartmap.ui.viewholder

import androidx.recyclerview.widget.RecyclerView

import th.ac.evbevo.cunex.databinding.ItemBusStopStationBinding
import th.ac.evbevo.cunex.smartmap.data.response.MapItem

class MapBusStopStationItemViewHolder(private val viewBinding: ItemBusStopStationBinding) : RecyclerView.ViewHolder(viewBinding.root) {

    fun setInfo(index: Int, filter: MapItem) {
        // The index is printed as given, so 3 becomes "3.". The caller decides whether counting
        // starts at 0 or 1.
        viewBinding.squenceNumberBus.text = "$index."
        viewBinding.numberBus.text = filter.title
    }

}
