/*
 * Binds each GardenBusItem in its list to a MapBusItemViewHolder on the same chip layout the
 * bus-stop lists use. setData copies the given items into the adapter's own list, so the caller's
 * list can change without touching these rows.
 */
package th.ac.evbevo.cunex.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import th.ac.evbevo.cunex.databinding.ItemBusStopBinding
import th.ac.evbevo.cunex.smartmap.data.response.GardenBusItem
import th.ac.evbevo.cunex.smartmap.ui.viewholder.MapBusItemViewHolder

/**
 * The bus lines that stop at a garden, one coloured chip each.
 */
class BusListAdapter : RecyclerView.Adapter<MapBusItemViewHolder>() {

    /**
     * The list is refilled in place, so the reference the adapter reads never changes.
     */
    private val list = mutableListOf<GardenBusItem>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MapBusItemViewHolder {
        val binding = ItemBusStopBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MapBusItemViewHolder(binding)
    }

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: MapBusItemViewHolder, position: Int) {
        // The holder colours and labels the chip from the GardenBusItem alone.
        holder.setInfo(list[position])
    }

    fun setData(list: List<GardenBusItem>) {
        this.list.clear()
        this.list.addAll(list)
    }
}
