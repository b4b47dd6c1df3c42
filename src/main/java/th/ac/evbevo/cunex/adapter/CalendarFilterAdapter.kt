/*
 * Shows calendar filter chips, each with a label tinted by its color string and a selected or
 * unselected icon, and reports taps through onSelect and onRemove. The caller's chosen filters
 * come back through setSelectFilter; while that list is empty the icons follow each item's own
 * isCheck, otherwise they follow the matches in it.
 */
package th.ac.evbevo.cunex.adapter

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import th.ac.evbevo.cunex.R
import th.ac.evbevo.cunex.databinding.ItemCalendarFilterBinding

class CalendarFilterAdapter(
    private val onSelect: (CalendarFilterItem) -> Unit,
    private val onRemove: (CalendarFilterItem) -> Unit
) : RecyclerView.Adapter<MapCalendarFilterItemViewHolder>() {

    private val list = arrayListOf<CalendarFilterItem>()
    private var selectValue = listOf<CalendarFilterItem>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MapCalendarFilterItemViewHolder {
        val binding = ItemCalendarFilterBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MapCalendarFilterItemViewHolder(binding)
    }

    override fun getItemCount() = list.size

    override fun onBindViewHolder(holder: MapCalendarFilterItemViewHolder, position: Int) {
        val item = list.get(position)
        // Tap state starts from isCheck on every bind, not from selectValue, and each tap flips
        // it, swaps the icon at once and calls onRemove or onSelect.
        var toggleCheck = item.isCheck
        holder.itemView.setOnClickListener {
            if (toggleCheck) {
                holder.filterItemSelect?.setBackgroundResource(R.drawable.ic_unselected_calendar_filter)
                toggleCheck = false
                onRemove(item)
            } else {
                holder.filterItemSelect?.setBackgroundResource(R.drawable.ic_selected_calendar_filter)
                toggleCheck = true
                onSelect(item)
            }
        }
        holder.filterItemText?.text = item.text
        // Color.parseColor throws IllegalArgumentException when the string is not a color it can
        // parse.
        var color = ColorStateList.valueOf(Color.parseColor(item.color))
        holder.filterItemText?.backgroundTintList = color
        if (selectValue.isNullOrEmpty()) {
            if (item.isCheck) {
                holder.filterItemSelect?.setBackgroundResource(R.drawable.ic_selected_calendar_filter)
            } else {
                holder.filterItemSelect?.setBackgroundResource(R.drawable.ic_unselected_calendar_filter)
            }
        } else {
            // An item counts as chosen only when both its id and its text match.
            if (selectValue.any { it.id == item.id && it.text == item.text }) {
                holder.filterItemSelect?.setBackgroundResource(R.drawable.ic_selected_calendar_filter)
            } else {
                holder.filterItemSelect?.setBackgroundResource(R.drawable.ic_unselected_calendar_filter)
            }
        }
    }

    fun setData(list: List<CalendarFilterItem>) {
        this.list.clear()
        this.list.addAll(list)
        // Before any selection arrives, each item marked isCheck is reported through onSelect,
        // seeding the caller's selection.
        if (selectValue.isNullOrEmpty()) {
            list.forEach {
                if (it.isCheck) onSelect(it)
            }
        }
        notifyDataSetChanged()
    }

    fun setSelectFilter(listFilter: List<CalendarFilterItem>) {
        selectValue = listFilter
        notifyDataSetChanged()
    }

}
