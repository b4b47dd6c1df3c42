/*
 * Shows event widgets in a RecyclerView between a header row at position 0 and a see-all row after
 * the last widget, which opens EventsListActivity. setData replaces the list and addAll appends to
 * it. Both call notifyDataSetChanged so the rows are rebuilt from getItemCount and
 * getItemViewType.
 */
package th.ac.evbevo.cunex.adapter

import android.content.Intent
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import th.ac.evbevo.cunex.activity.EventsListActivity
import th.ac.evbevo.cunex.holder.EventViewHolder
import th.ac.evbevo.cunex.holder.HeaderEventViewHolder
import th.ac.evbevo.cunex.holder.SeeAllViewHolder
import th.ac.evbevo.cunex.service.model.WidgetInfo

class EventV3Adapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var TYPE_HEAD = 0
        private set
    val TYPE_ITEM = 1
    val TYPE_SEE_ALL = 2
    val list: MutableList<WidgetInfo> = mutableListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == TYPE_HEAD) {
            HeaderEventViewHolder(parent)
        } else if (viewType == TYPE_ITEM) {
            EventViewHolder(parent)
        } else {
            SeeAllViewHolder(parent, onItemClick = {
                val intent = Intent(parent.context, EventsListActivity::class.java)
                parent.context.startActivity(intent)
            })
        }
    }

    /**
     * Header plus see-all plus one row per widget: 3 widgets give 5 rows, and an empty list gives
     * 2.
     */
    override fun getItemCount(): Int {
        if (list.isEmpty()) {
            return 2
        }
        return (if (list.size == 1) list.size else list.size) + 2
    }

    /**
     * With 3 widgets, position 0 is the header, 1 to 3 are items and 4 is see-all.
     */
    override fun getItemViewType(position: Int): Int {
        // With an empty list, list.size + 1 is 1, so position 1 is typed as the see-all row.
        if (position == 0)
            return TYPE_HEAD;
        else if (position == list.size + 1)
            return TYPE_SEE_ALL
        else
            return TYPE_ITEM
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // With no widgets nothing is bound, and the header and see-all holders keep their created
        // state.
        if (list.isEmpty())
            return
        // Item rows are offset by the header, so position p shows list[p - 1]. Header and see-all
        // rows get no data here.
        if (getItemViewType(position) == TYPE_HEAD) {
        } else if (getItemViewType(position) == TYPE_ITEM) {
            (holder as EventViewHolder).setInfo(list[position - 1])
        }
    }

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
