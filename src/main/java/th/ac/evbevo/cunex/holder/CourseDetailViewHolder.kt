/*
 * Inflates one course detail row and looks up its five text views once in init. The instructor,
 * room, time, type and remark fields stay ready for an adapter to fill on each bind.
 */
package th.ac.evbevo.cunex.holder

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import th.ac.evbevo.cunex.R

class CourseDetailViewHolder(view: ViewGroup?) : RecyclerView.ViewHolder(
    LayoutInflater.from(view?.context)
        .inflate(R.layout.layout_course_detail_itemview, view, false)
) {

    var txtInstructor: TextView? = null
    var txtCourseRoom: TextView? = null
    var txtCourseTime: TextView? = null
    var txtCourseType: TextView? = null
    var txtCourseRemark: TextView? = null

    /**
     * The lookups run once per holder, not on every bind, and each one is null if the layout lacks
     * that id.
     */
    init {
        txtInstructor = itemView.findViewById(R.id.txt_instructor)
        txtCourseRoom = itemView.findViewById(R.id.txt_course_room)
        txtCourseTime = itemView.findViewById(R.id.txt_course_time)
        txtCourseType = itemView.findViewById(R.id.txt_course_type)
        txtCourseRemark = itemView.findViewById(R.id.txt_remark)
    }
}
