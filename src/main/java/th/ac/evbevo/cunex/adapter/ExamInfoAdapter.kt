/*
 * Binds each ExamInfo to an ExamInfoViewHolder that shows a title, a place, a color tab, a time
 * and a day-and-month date, and reports taps through the listener from
 * setOnClickExamInfoClickListener. setInfo replaces the whole list and sends no change
 * notification; until it is called the list is null and getItemCount returns 0.
 */
package th.ac.evbevo.cunex.adapter

import android.graphics.Color
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import th.ac.evbevo.cunex.R
import th.ac.evbevo.cunex.holder.ExamInfoViewHolder
import th.ac.evbevo.cunex.service.model.ExamInfo
import th.ac.evbevo.cunex.utils.DateUtils

class ExamInfoAdapter : RecyclerView.Adapter<ExamInfoViewHolder>() {

    interface ExamInfoClickListener {
        fun onClickedExam(info: ExamInfo)
    }

    private var listInfo: List<ExamInfo>? = null

    private var listener: ExamInfoClickListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ExamInfoViewHolder {
        return ExamInfoViewHolder(parent)
    }

    override fun getItemCount(): Int {
        return listInfo?.size ?: 0
    }

    override fun onBindViewHolder(holder: ExamInfoViewHolder, position: Int) {
        // A null list gives a null info, and every field below then falls back to an empty string.
        val info = listInfo?.get(position)
        holder.txtTitle?.run {
            text = info?.title ?: ""
        }
        holder.txtLocation?.run {
            text = info?.place ?: ""
        }
        // A missing color becomes an empty string, which parseColor rejects with an index
        // exception instead, so it has its own catch.
        try {
            holder.tabColor?.run {
                setBackgroundColor(Color.parseColor(info?.color ?: ""))
            }
        } catch (ignore: IllegalArgumentException) {
            // an invalid color string leaves the background unchanged
        } catch (ignore: StringIndexOutOfBoundsException) {
            // so does a missing one
        }

        // An overlapping exam shows its time followed by overlapMsg in red; otherwise the plain
        // time is shown in gray. Both branches set text and color, so a recycled holder is reset.
        if (info?.overlap == true) {
            holder.txtTime?.run {
                text = "${info.time} ${info.overlapMsg}"
            }
            holder.txtTime?.run {
                setTextColor(ContextCompat.getColor(holder.txtTime?.context!!, R.color.payment_adapter_red))
            }
        } else {
            holder.txtTime?.run {
                text = info?.time ?: ""
            }
            holder.txtTime?.run {
                setTextColor(ContextCompat.getColor(holder.txtTime?.context!!, R.color.colorTextGray))
            }
        }
        holder.txtDate?.run {
            // A missing date is passed to DateUtils as an empty string.
            text = DateUtils.parseDatefromFormat(info?.date ?: "", DateUtils.FORMAT_ONLY_DATE_AND_MONTH)
        }

        // Both the listener and the item are checked at tap time, so a tap with either one null
        // does nothing.
        holder.itemView.setOnClickListener {
            info?.let { listener?.onClickedExam(it) }
        }
    }

    fun setInfo(list: List<ExamInfo>) {
        // Keeps the caller's list reference rather than a copy, so later changes to that list show
        // up on the next bind.
        listInfo = list
    }

    fun setOnClickExamInfoClickListener(listener: ExamInfoClickListener) {
        this.listener = listener
    }


}
