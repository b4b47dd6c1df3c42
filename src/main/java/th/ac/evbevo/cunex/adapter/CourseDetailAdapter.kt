/*
 * Shows course sections in a RecyclerView. Each row gives the section type, meeting days, room,
 * optional remarks and an underlined list of teachers. A tap hands the section to a
 * CourseInfoClickListener. setInfo stores the list without notifying the adapter, so the rows
 * change only on a later notify or layout pass.
 */
package th.ac.evbevo.cunex.adapter

import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import th.ac.evbevo.cunex.holder.CourseDetailViewHolder
import th.ac.evbevo.cunex.service.model.SectionInfo
import th.ac.evbevo.cunex.service.model.TeacherInfo

class CourseDetailAdapter: RecyclerView.Adapter<CourseDetailViewHolder>() {
    /**
     * Null until setInfo is called; getItemCount treats null as zero rows.
     */
    private var listInfo: List<SectionInfo>? = null
    private var listener: CourseInfoClickListener? = null

    interface CourseInfoClickListener {
        fun onClickedExam(info: SectionInfo)
    }

    override fun onCreateViewHolder(parent: ViewGroup,viewType: Int): CourseDetailViewHolder {
        return CourseDetailViewHolder(parent)
    }

    override fun getItemCount(): Int {
        return listInfo?.size ?: 0
    }

    override fun onBindViewHolder(holder: CourseDetailViewHolder, position: Int) {
        val info = listInfo?.get(position)

        // The remark line is shown only for non-empty remarks and is removed from the layout with
        // GONE otherwise.
        if (!info?.remarks.isNullOrEmpty()) {
            holder.txtCourseRemark?.visibility = View.VISIBLE
            holder.txtCourseRemark?.text = info?.remarks ?: "-"
        }
        else {
            holder.txtCourseRemark?.visibility = View.GONE
        }

        holder.txtCourseType?.text = info?.type ?: "-"
        holder.txtCourseTime?.text = getAllDaysToString(info?.days)
        holder.txtCourseRoom?.text = info?.place ?: "-"

        val content = getAllTeachersToString(info?.teachers)
        val spannableString = SpannableString(content)
        // The underline covers the whole string; for an empty teacher list the content is "" and
        // the span is 0 to 0.
        spannableString.setSpan(UnderlineSpan(), 0, content.length, 0)

        holder.txtInstructor?.text = spannableString

        // The listener is read when the tap happens, so one set after binding still works; with no
        // listener a tap does nothing.
        holder.itemView.setOnClickListener {
            info?.let { listener?.onClickedExam(it) }
        }

    }

    /**
     * Joins titles with newlines, so titles A and B give "A\nB". An empty list gives "" while a
     * null list gives "staff".
     */
    private fun getAllTeachersToString(teachers: List<TeacherInfo>?): String {
        var s = ""

        teachers?.let {
            for (teacherInfo in it) {
                if (s.isNotEmpty()) {
                    s += "\n" + teacherInfo.title
                }
                else {
                    s = teacherInfo.title
                }

            }
            return s
        }
        return "staff"
    }

    /**
     * Joins days the same way, one per line; a null list gives "-" and an empty list gives "".
     */
    private fun getAllDaysToString(days: List<String>?): String {
        var s = ""

        days?.let {
            for (day in it) {
                if (s.isNotEmpty()) {
                    s += "\n" + day
                }
                else {
                    s = day
                }
            }
            return s
        }

        return "-"
    }

    fun setInfo(list: List<SectionInfo>) {
        this.listInfo = list
    }

    fun setOnClickCourseInfoClickListener(listener: CourseInfoClickListener) {
        this.listener = listener
    }
}
