/*
 * Binds each MapItem in its list to a MapBusStationItemViewHolder built on the shared bus-stop
 * chip layout. setData replaces the contents of the adapter's own list, so later changes to the
 * caller's list do not show here.
 */
package th.ac.evbevo.cunex.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import th.ac.evbevo.cunex.databinding.ItemBusStopBinding
import th.ac.evbevo.cunex.smartmap.data.response.MapItem
import th.ac.evbevo.cunex.smartmap.ui.viewholder.MapBusStationItemViewHolder

/**
 * The bus routes that pass a building, one chip each.
 */
class BusFilterListAdpter : RecyclerView.Adapter<MapBusStationItemViewHolder>() {

    /**
     * The list is refilled in place, so the reference the adapter reads never changes.
     */
    private val list = mutableListOf<MapItem>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MapBusStationItemViewHolder {
        val binding = ItemBusStopBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MapBusStationItemViewHolder(binding)
    }

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: MapBusStationItemViewHolder, position: Int) {
        // The holder draws the chip from the MapItem alone.
        holder.setInfo(list[position])
    }

    fun setData(list: List<MapItem>) {
        this.list.clear()
        this.list.addAll(list)
    }
}
