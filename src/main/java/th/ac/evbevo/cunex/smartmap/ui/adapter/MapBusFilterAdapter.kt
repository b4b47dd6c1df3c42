/*
 * Shows bus filters as a toggle list whose selection lives in each MapFilter's own selected flag
 * rather than in the base adapter's selection fields. setData replaces the rows without choosing a
 * default, selectFilter flips a flag and redraws, and row clicks only hand the item to the
 * callback registered through setOnClickFilter.
 */
package th.ac.evbevo.cunex.smartmap.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import th.ac.evbevo.cunex.databinding.ItemMapBusFilterBinding
import th.ac.evbevo.cunex.smartmap.data.response.MapFilter
import th.ac.evbevo.cunex.smartmap.ui.viewholder.MapBusFilterItemViewHolder

class MapBusFilterAdapter : MapFilterAdapter() {
    /**
     * Holds the same MapFilter objects as list after each setData, so a flag flipped on one is
     * seen through the other.
     */
    val selectingMap = mutableListOf<MapFilter>()

    override fun setData(list: List<MapFilter>) {
        this.list.clear()
        selectingMap.clear()
        this.list.addAll(list)
        selectingMap.addAll(list)

        notifyDataSetChanged()
    }

    override fun selectFilter(filter: MapFilter) {
        // The flag is stored on the item itself, so the next bind draws the new state, and two
        // calls on the same filter return it to where it started.
        filter.selected = !filter.selected

        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val binding = ItemMapBusFilterBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return MapBusFilterItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val filter = list[position]

        (holder as MapBusFilterItemViewHolder).setInfo(filter, filter.selected)
        holder.itemView.setOnClickListener {
            onClickMode?.invoke(filter)
        }
    }
}
