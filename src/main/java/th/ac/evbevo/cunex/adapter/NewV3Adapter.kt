/*
 * Holds WidgetInfo items and lets NewV3ViewHolder.setInfo render each one. addAll appends, setData
 * replaces, and both redraw every row.
 */
package th.ac.evbevo.cunex.adapter

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import th.ac.evbevo.cunex.holder.NewV3ViewHolder
import th.ac.evbevo.cunex.service.model.WidgetInfo

class NewV3Adapter : RecyclerView.Adapter<NewV3ViewHolder>() {

    /**
     * Public and mutable. Any direct change needs a notify call from the caller.
     */
    val list = mutableListOf<WidgetInfo>()

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): NewV3ViewHolder {
        return NewV3ViewHolder(parent)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: NewV3ViewHolder, position: Int) {
        holder.setInfo(list[position])
    }

    /**
     * Example: with 3 items, addAll of 2 more gives 5 rows, all rebound.
     */
    fun addAll(list: List<WidgetInfo>) {
        this.list.addAll(list)
        notifyDataSetChanged()
    }

    fun setData(list: List<WidgetInfo>) {
        this.list.clear()
        this.list.addAll(list)
        notifyDataSetChanged()
    }
}
