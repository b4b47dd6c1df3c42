/*
 * Displays calendar entries as timeline rows, binding each CalendarDetailInfo to a
 * MapTimeItemViewHolder. Callers set entries with setInfo or clearInfo, type labels with setType,
 * and a tap callback with setOnSelectItem. Only setType calls notifyDataSetChanged, so a change of
 * entries appears when the view is next refreshed. Only entries whose hasDetails is true respond
 * to taps.
 */
package th.ac.evbevo.cunex.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import th.ac.evbevo.cunex.databinding.ItemCalendarTimelineBinding
import th.ac.evbevo.cunex.service.model.CalendarDetailInfo

class TimelineAdapter : RecyclerView.Adapter<MapTimeItemViewHolder>(){

    private var listInfo: List<CalendarDetailInfo>? = null
    private var typeList: List<CalendarFilterItem>? = null
    private var listener: OnSelectItem? = null

    interface OnSelectItem{
        fun onSelect(info: CalendarDetailInfo)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MapTimeItemViewHolder {
        val binding = ItemCalendarTimelineBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MapTimeItemViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return listInfo?.size ?: 0
    }

    override fun onBindViewHolder(holder: MapTimeItemViewHolder, position: Int) {
        // The list cannot be null here because getItemCount returns 0 while listInfo is null, so
        // no row is bound.
        val obj = listInfo!![position]
        holder.setInfo(obj)
        // The last row hides its connector line. With 3 entries, position 2 gets GONE and
        // positions 0 and 1 get VISIBLE. Both branches set the line because holders are reused.
        if(position == listInfo!!.size-1){
            holder.line?.visibility = View.GONE
        } else {
            holder.line?.visibility = View.VISIBLE
        }

        if(typeList != null && typeList!!.isNotEmpty()){
            // Shows obj.type only when a filter item has that exact text. Otherwise the label is
            // empty.
            holder.typeTxt?.text = typeList!!.find { it.text == obj.type }?.text ?: ""
        } else {
            holder.typeTxt?.text = ""
        }

        // A null hasDetails is treated like false.
        if(obj.hasDetails == true){
            holder.detialTxt?.visibility = View.VISIBLE
            holder.itemView.setOnClickListener {
                listener?.onSelect(obj)
            }
        } else{
            holder.detialTxt?.visibility = View.GONE
            // Clearing the listener stops a recycled holder from keeping a tap handler bound to an
            // earlier entry.
            holder.itemView.setOnClickListener(null)
        }
    }

    fun setInfo(list: List<CalendarDetailInfo>){
        this.listInfo = list
    }

    fun setType(list: List<CalendarFilterItem>){
        this.typeList = list
        notifyDataSetChanged()
    }

    fun clearInfo(){
        this.listInfo = listOf()
    }

    fun setOnSelectItem(listener: OnSelectItem){
        this.listener = listener
    }

}
