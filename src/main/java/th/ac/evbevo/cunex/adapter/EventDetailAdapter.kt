/*
 * Binds calendar entries to rows that show a title, period, place, type label and coloured status
 * dot. setType supplies the lookup list that turns an entry's type into a label, then redraws.
 * setInfo and clearInfo replace the entries without notifying, so the rows update on the next
 * notify call. Rows whose entry has details pass taps to the OnSelectItem listener registered
 * through setOnSelectItem.
 */
package th.ac.evbevo.cunex.adapter

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import th.ac.evbevo.cunex.holder.EventDetailViewHolder
import th.ac.evbevo.cunex.service.model.CalendarDetailInfo

class EventDetailAdapter : RecyclerView.Adapter<EventDetailViewHolder>() {

    /**
     * This stays null until setInfo is called, and getItemCount reports 0 while it is null.
     */
    private var listInfo: List<CalendarDetailInfo>? = null
    private var lastPosition = -1
    private var listener: OnSelectItem? = null
    private var typeList : List<CalendarFilterItem>? = null

    interface OnSelectItem {
        fun onSelect(cal: CalendarDetailInfo)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EventDetailViewHolder {
        return EventDetailViewHolder(parent)
    }

    override fun getItemCount(): Int {
        return listInfo?.size ?: 0
    }

    override fun onBindViewHolder(holder: EventDetailViewHolder, position: Int) {
        val element = listInfo?.get(position)
        holder.txtTitle?.text = element?.title ?: ""
        holder.txtTime?.text = element?.period ?: ""
        holder.txtLocation?.text = element?.place ?: ""
        holder.placeTxt?.text = element?.place ?: ""
        val list = typeList
        if(!list.isNullOrEmpty())
            // The label falls back from the matching type's text, to the entry title, to an empty
            // string; when the type list is empty the label is blank.
            holder.txtType?.text =list.firstOrNull{it.id == element!!.type }?.text ?: element?.title ?: ""
        else
            holder.txtType?.text = ""
        try {
            // Color.parseColor throws IllegalArgumentException for text it cannot read, so a bad
            // colour leaves the dot's current tint instead of crashing the bind.
            if (!element?.color.isNullOrEmpty()) {
                val color = ColorStateList.valueOf(Color.parseColor(element?.color))
                    holder.statusDot?.backgroundTintList = color
            }
        } catch (e: IllegalArgumentException) {
            // Unparseable color: keep the default tint
        }
        setAnimation(holder.itemView, position)
        val canPress = element?.hasDetails == true
        if(canPress) {
            holder.itemView.setOnClickListener {
                element?.let {
                    listener?.onSelect(it)
                }
            }
        } else {
            // Holders are recycled, so a listener left from an earlier entry with details must be
            // removed here; otherwise a tap would pass on that earlier entry.
            holder.itemView.setOnClickListener(null)
            holder.itemView.isClickable = false
        }
    }

    fun setInfo(list: List<CalendarDetailInfo>) {
        listInfo = list
    }

    fun setType(list: List<CalendarFilterItem>) {
        typeList = list
        notifyDataSetChanged()
    }

    fun clearInfo() {
        listInfo = emptyList()
    }

    fun setOnSelectItem(listener: OnSelectItem) {
        this.listener = listener
    }

    private fun setAnimation(viewToAnimate: View, position: Int) {
    }
}
