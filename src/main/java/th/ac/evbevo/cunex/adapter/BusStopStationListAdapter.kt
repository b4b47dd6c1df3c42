/*
 * Binds each MapItem to a MapBusStopStationItemViewHolder, passing both the station and its place
 * in the line. setData copies the given items into the adapter's own list, keeping the caller's
 * order.
 */
package th.ac.evbevo.cunex.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import th.ac.evbevo.cunex.databinding.ItemBusStopStationBinding
import th.ac.evbevo.cunex.smartmap.data.response.MapItem
import th.ac.evbevo.cunex.smartmap.ui.viewholder.MapBusStopStationItemViewHolder

/**
 * The stations of a bus line in the order it stops there, numbered from 1.
 */
class BusStopStationListAdapter : RecyclerView.Adapter<MapBusStopStationItemViewHolder>() {

    /**
     * The order of this list is the order of the stops shown, so numbering follows it.
     */
    private val list = mutableListOf<MapItem>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MapBusStopStationItemViewHolder {
        val binding = ItemBusStopStationBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MapBusStopStationItemViewHolder(binding)
    }

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: MapBusStopStationItemViewHolder, position: Int) {
        // The number shown is the position plus one: the first station gets 1, the third gets 3.
        holder.setInfo(position + 1, list[position])
    }

    fun setData(list: List<MapItem>) {
        this.list.clear()
        // The order of the given list is kept, and it sets the numbers.
        this.list.addAll(list)
    }
}
