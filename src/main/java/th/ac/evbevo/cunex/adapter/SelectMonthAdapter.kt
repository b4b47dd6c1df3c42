/*
 * Shows month labels as a list of buttons, one row per entry given to setInfo, and highlights the
 * row whose position equals the selected month. The caller supplies the labels with setInfo, sets
 * the current choice with setMonthSelect and receives taps through the onSelectMonth listener. A
 * tap only reports a position and a year. The highlight moves once the caller calls setMonthSelect
 * and the rows are bound again.
 */
package th.ac.evbevo.cunex.adapter

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.prolificinteractive.materialcalendarview.CalendarDay
import th.ac.evbevo.cunex.R
import th.ac.evbevo.cunex.holder.MonthViewHolder

class SelectMonthAdapter : RecyclerView.Adapter<MonthViewHolder>() {

    private var listInfo:List<String>? = null
    /**
     * Both fields start at today's month and year. Before any setMonthSelect, the highlight falls
     * on the row whose position equals CalendarDay.today().month.
     */
    private var monthSelected:Int? = CalendarDay.today().month
    private var yearSelected: Int? = CalendarDay.today().year
    private var listener:onSelectMonth? = null

    interface onSelectMonth
    {
        fun onSelectMonth(month:Int,year:Int)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MonthViewHolder {
        val v = MonthViewHolder(parent)

        return v
    }

    override fun getItemCount(): Int {
        return if (listInfo == null) 0 else{
            listInfo!!.size
        }
    }

    override fun onBindViewHolder(holder: MonthViewHolder, position: Int) {
        holder.txtMonth?.text =
            (if (listInfo != null) listInfo!![position] else null)
        val num = position
        // The row position is compared straight to the stored month number. With monthSelected =
        // 3, only row 3 turns pink with white text, and every other row gets the gray background.
        if (monthSelected != null && num == monthSelected) {
            holder.layoutButton?.setBackgroundResource(R.drawable.bg_btn_pink)
            holder.txtMonth?.setTextColor(Color.WHITE)
        } else {
            if (position == CalendarDay.today().month && yearSelected != null && yearSelected == CalendarDay.today().year)
            {
                holder.layoutButton?.setBackgroundResource(R.drawable.bg_btn_gray)
                holder.txtMonth?.setTextColor(Color.BLACK)
            }
            else{
                holder.layoutButton?.setBackgroundResource(R.drawable.bg_btn_gray)
                holder.txtMonth?.setTextColor(ContextCompat.getColor(holder.itemView.context!!,R.color.black))
            }

        }
        val view = holder.itemView
        if (view != null) {
            view.setOnClickListener(View.OnClickListener {
                // Reports the row position as the month, with the stored year or else today's
                // year. The click does not change monthSelected itself.
                if (listener != null) listener!!.onSelectMonth(
                    position,
                    yearSelected
                        ?: CalendarDay.today().year
                )
            })
        }
    }

    fun setMonthSelect(month: Int, year:Int) {
        monthSelected = month
        yearSelected = year
    }

    fun getSelectedMonthName(): String {
        // Needs setInfo to have run first, and the selected month must be a valid index into the
        // labels.
        return listInfo!![if (monthSelected != null) monthSelected!! else 0]
    }

    fun setListener(listener: onSelectMonth) {
        this.listener = listener
    }

    val month: Int get() {
        return if (monthSelected != null) monthSelected!! else CalendarDay.today().month
    }

    val year: Int get() {
        return if (yearSelected != null) yearSelected!! else CalendarDay.today().year
    }

    fun setInfo(list:List<String>)
    {
        this.listInfo = list
    }
}
