/*
 * Shows a search result list as one header row followed by one row per search item.
 * getItemViewType marks position 0 as the header and every later position as a result, and
 * onCreateViewHolder inflates the matching binding for that type. onBindViewHolder fills the
 * header from mapMode and isHideBorderTop. It fills each result from keyword and the list entry
 * one place before its position, and gives it a click that hands that entry to onClickSearchItem.
 * Mode, keyword and list are fixed when the adapter is built, and the adapter has no method to
 * replace them.
 */
package th.ac.evbevo.cunex.smartmap.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import th.ac.evbevo.cunex.databinding.ItemMapSearchHeaderBinding
import th.ac.evbevo.cunex.databinding.ItemMapSearchResultBinding
import th.ac.evbevo.cunex.smartmap.data.enum_.MapMode
import th.ac.evbevo.cunex.smartmap.data.response.MapSearchItem
import th.ac.evbevo.cunex.smartmap.ui.viewholder.MapSearchHeaderItemViewHolder
import th.ac.evbevo.cunex.smartmap.ui.viewholder.MapSearchResultItemViewHolder

class MapSearchAdapter(
        private val mapMode: MapMode,
        private val keyword: String,
        private val list: List<MapSearchItem>,
        private val isHideBorderTop: Boolean,
        private val onClickSearchItem: (MapSearchItem) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        const val VIEW_TYPE_HEADER = 0
        const val VIEW_TYPE_RESULT = 1
    }

    /**
     * Any viewType other than VIEW_TYPE_HEADER gets a result holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == VIEW_TYPE_HEADER) {
            val viewBinding = ItemMapSearchHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            MapSearchHeaderItemViewHolder(viewBinding)
        } else {
            val viewBinding = ItemMapSearchResultBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            MapSearchResultItemViewHolder(viewBinding)
        }
    }

    // One extra row for the header at position 0
    override fun getItemCount(): Int {
        // An empty list still gives a count of 1, so the header shows with nothing under it.
        return list.size + 1
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is MapSearchHeaderItemViewHolder) {
            holder.setInfo(mapMode, isHideBorderTop)
        } else {
            holder as MapSearchResultItemViewHolder
            // The header takes position 0, so position 1 reads list[0] and position 3 reads
            // list[2].
            holder.setInfo(keyword, list[position - 1])
            // Each bind sets a new listener, replacing the one left by the row this holder showed
            // before.
            holder.itemView.setOnClickListener {
                onClickSearchItem(list[position - 1])
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // The position is compared with VIEW_TYPE_HEADER, whose value 0 is also the header's
        // position, so only the first row is a header.
        return if (position == VIEW_TYPE_HEADER) {
            VIEW_TYPE_HEADER
        } else VIEW_TYPE_RESULT
    }
}
