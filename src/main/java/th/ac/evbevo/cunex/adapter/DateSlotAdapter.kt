/*
 * Shows reservation date slots in a list, followed by one extra row that shows a fixed title.
 * setInfo stores the list. getItemCount adds one row to it, getItemViewType marks the position
 * equal to the list size as type 1, and onCreateViewHolder picks the holder class from that type.
 * Only DateSlotViewHolder rows are bound with data, and tapping an enabled slot passes its
 * SearchDateRes to the OnSelectDateSlot listener. setInfo does not notify the adapter, so the
 * caller must refresh the list after calling it.
 */
package th.ac.evbevo.cunex.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import th.ac.evbevo.cunex.R
import th.ac.evbevo.cunex.databinding.DateSlotItemviewBinding
import th.ac.evbevo.cunex.service.model.reservation.SearchDateRes
import th.ac.evbevo.cunex.utils.DateUtils

class DateSlotAdapter(val listener: OnSelectDateSlot) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var listInfo: List<SearchDateRes>? = null

    interface OnSelectDateSlot {
        fun onSelectDate(info: SearchDateRes)
    }

    // The position right after the last date slot is the bottom content row
    override fun getItemViewType(position: Int): Int {
        // With 3 slots, positions 0–2 are type 0 and position 3 is type 1. With no list set, the
        // only row, position 0, is the bottom row.
        return if (position == (listInfo?.size ?: 0)) 1 else 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == 0) {
            DateSlotViewHolder(parent)
        } else {
            ContentBottom(parent)
        }
    }

    override fun getItemCount(): Int {
        // The bottom row is always counted, so the count is at least 1 even when no list has been
        // set.
        return (listInfo?.size ?: 0).plus(1)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is DateSlotViewHolder) {
            // The bottom row's position equals the list size, but the holder check above filters
            // it out, so get is only reached for slot positions.
            listInfo?.get(position)?.apply {
                holder.bindData(this, listener)
            }
        }

    }

    fun setInfo(list: List<SearchDateRes>) {
        this.listInfo = list
    }


    class DateSlotViewHolder(viewGroup: ViewGroup?) : RecyclerView.ViewHolder(LayoutInflater.from(viewGroup?.context).inflate(R.layout.date_slot_itemview, viewGroup, false)) {
        val binding = DateSlotItemviewBinding.bind(itemView)

        fun bindData(info: SearchDateRes, listener: OnSelectDateSlot?) {
            binding.apply {
                // Disabled slots are drawn at half opacity; the filter layout is hidden in both
                // branches.
                if (info.enabled) {
                    itemView.alpha = 1f
                    layoutFilter.isVisible = false
                } else {
                    itemView.alpha = 0.5f
                    layoutFilter.isVisible = false
                }

                // The raw date value is parsed and then formatted into a pair; its first part
                // fills the date text and its second part fills the time text.
                val date = DateUtils.parseDateToFormatOnlyDateAndMonth(DateUtils.getParseDate(info.dateValue))
                txtDate.text = date.first
                txtTime.text = date.second
                txtTitle.text = info.title


            }
            // The listener is replaced on every bind, so a recycled view reports the slot it
            // currently shows; taps on disabled slots do nothing.
            itemView.setOnClickListener {
                if (info.enabled) {
                    listener?.onSelectDate(info)
                }

            }

        }
    }

    class ContentBottom(viewGroup: ViewGroup?) : RecyclerView.ViewHolder(
        LayoutInflater.from(viewGroup?.context).inflate(R.layout.layout_content_in_bottom, viewGroup, false)) {
        init {
            // This row carries no data, so its title is set once when the holder is created.
            itemView.findViewById<TextView>(R.id.txtTitle).text = itemView.context.getString(R.string.RESERVATION_DETAILS_OF_SELECT_DATE)
        }
    }
}
