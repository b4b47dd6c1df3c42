/*
 * Inflates one course row for a study list and caches its views: the title, schedule time, course
 * type and id, a date group, an error text, a clock icon, and the unit and days labels. An adapter
 * reads these fields on bind to fill or show and hide parts of the row.
 */
package th.ac.evbevo.cunex.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import th.ac.evbevo.cunex.R

class CourseStudyViewHolder(view: ViewGroup?) : RecyclerView.ViewHolder(
    LayoutInflater.from(view?.context)
        .inflate(R.layout.course_study_itemview, view, false)
) {
    var txtTitle: TextView? = null
    var txtDateSch: TextView? = null
    var txtCourseType: TextView? = null
    var txtCourseId: TextView? = null
    /**
     * Kept as a plain View so the whole date group can be shown or hidden as one block.
     */
    var layoutDate: View? = null
    var txtError: TextView? = null
    var imgClock: ImageView? = null
    /**
     * Held as a TextView, so only text and styling can be set on it through this field.
     */
    var btnUnit: TextView? = null
    var btnDays: TextView? = null

    init {
        txtTitle = itemView.findViewById(R.id.txt_course_title)
        txtDateSch = itemView.findViewById(R.id.txt_time_sch)
        txtCourseType = itemView.findViewById(R.id.txt_course_type)
        txtCourseId = itemView.findViewById(R.id.txt_course_id)
        layoutDate = itemView.findViewById(R.id.layout_date)
        txtError = itemView.findViewById(R.id.txt_error)
        imgClock = itemView.findViewById(R.id.img_clock)
        btnUnit = itemView.findViewById(R.id.btn_unit)
        btnDays = itemView.findViewById(R.id.btn_days)
    }
}
