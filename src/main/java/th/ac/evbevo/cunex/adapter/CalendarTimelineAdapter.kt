/*
 * Shows a horizontal row of calendar dates in a RecyclerView, painting each cell as selected or
 * unselected and reporting taps through onSelect. setData and updateList both replace the whole
 * list and redraw every row. The pos field, set before binding, forces one row into the selected
 * state. Binding that row, or any already selected row, resets pos to -1, so the forced selection
 * is applied once. Each bind gives its click listener a private toggle, and onSelect fires only
 * when that toggle turns on.
 */
package th.ac.evbevo.cunex.adapter

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import th.ac.evbevo.cunex.R
import th.ac.evbevo.cunex.databinding.ItemCalendarHorizontalBinding

class CalendarTimelineAdapter(private val onSelect: (CalendarDateModel, Int) -> Unit) : RecyclerView.Adapter<MapCalendarHorizontalItemViewHolder>() {

    private val list = mutableListOf<CalendarDateModel>()
    private var selectValue: List<CalendarDateModel> = emptyList()
    /**
     * Index of the row to force selected on its next bind, or -1 for none; both this public var
     * and setPosition write it.
     */
    var pos = -1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MapCalendarHorizontalItemViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        val binding = ItemCalendarHorizontalBinding.inflate(inflater, parent, false)

        return MapCalendarHorizontalItemViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    @SuppressLint("UseCompatLoadingForColorStateLists")
    override fun onBindViewHolder(holder: MapCalendarHorizontalItemViewHolder, position: Int) {
        val item = list[position]
        // Local toggle captured by this bind's click listener; it starts from the model's flag and
        // is reset on every rebind.
        var bool = item.isSelect

        if (pos == position) {
            // Sets the model's flag rather than only the view, so the row stays selected after pos
            // is reset below.
            item.isSelect = true
            bool = true
        }

        holder.itemView.setOnClickListener {
            // Each tap flips the captured flag. From unselected, the first tap selects and calls
            // onSelect. A second tap only repaints the cell as unselected; it makes no callback
            // and leaves item.isSelect as it was.
            bool = !bool


            if (bool) {
                pos = -1

                onSelect.invoke(item, position)

                holder.cardCalendar?.setBackgroundColor(ContextCompat.getColor(holder.itemView.context, R.color.btn_primary))
                holder.tvCalendarDay?.setTextColor(Color.WHITE)
                holder.tvCalendarDate?.setTextColor(Color.WHITE)
            }
            else {
                holder.cardCalendar?.setBackgroundColor(ContextCompat.getColor(holder.itemView.context, R.color.bg_card_color))
                holder.tvCalendarDay?.setTextColor(Color.BLACK)
                holder.tvCalendarDate?.setTextColor(Color.BLACK)
            }

        }

        holder.tvCalendarDay?.text = item.getCalendarDay()
        holder.tvCalendarDate?.text = item.getCalendarDate()
        // Final colours follow item.isSelect, which the forced-pos case above has already set to
        // true.
        if (item.isSelect) {
            pos = -1

            holder.cardCalendar?.setBackgroundColor(ContextCompat.getColor(holder.itemView.context, R.color.btn_primary))
            holder.tvCalendarDay?.setTextColor(Color.WHITE)
            holder.tvCalendarDate?.setTextColor(Color.WHITE)
        }
        else {
            holder.cardCalendar?.setBackgroundColor(ContextCompat.getColor(holder.itemView.context, R.color.bg_card_color))
            holder.tvCalendarDay?.setTextColor(Color.BLACK)
            holder.tvCalendarDate?.setTextColor(Color.BLACK)
        }

    }

    @SuppressLint("NotifyDataSetChanged")
    fun setData(newList: List<CalendarDateModel>) {
        list.clear()
        list.addAll(newList)

        notifyDataSetChanged()
    }

    fun setPosition(pos: Int) {
        this.pos = pos
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateList(list: List<CalendarDateModel>) {
        this.list.clear()
        this.list.addAll(list)
        notifyDataSetChanged()
    }


}
