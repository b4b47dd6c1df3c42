/*
 * Lists SearchDateRes entries in a filter row layout and reports each tapped entry to the listener
 * given at construction. setData copies the new entries and notifies a full refresh, so callers
 * need no further step.
 */
package th.ac.evbevo.cunex.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import th.ac.evbevo.cunex.databinding.ReservationFilterAvailablePlaceItemBinding
import th.ac.evbevo.cunex.service.model.reservation.SearchDateRes

class SearchDateResAdapter (private val listener: OnSearchDateSelectedListener): RecyclerView.Adapter<RecyclerView.ViewHolder>(){
    private val list: MutableList<SearchDateRes> = mutableListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val root = ReservationFilterAvailablePlaceItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MapReservationFilterDateItemViewHolder(
            root
        )
    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * onCreateViewHolder always returns MapReservationFilterDateItemViewHolder, so the cast below
     * holds.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val res = list[position]
        (holder as MapReservationFilterDateItemViewHolder).setInfo(res)
        // The entry is captured at bind time, so a tap reports the item this holder currently
        // shows.
        holder.itemView.setOnClickListener {
            listener.OnSearchDateSelected(res)
        }
    }

    fun setData(newList: List<SearchDateRes>) {
        list.clear()
        list.addAll(newList)
        notifyDataSetChanged()
    }
}
