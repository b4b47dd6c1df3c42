/*
 * Inflates the teacher row and looks up its title and faculty TextViews once in init, so the
 * adapter can set text without further lookups; each stays null if the layout lacks that id.
 */
package th.ac.evbevo.cunex.holder

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import th.ac.evbevo.cunex.R

class TeacherViewHolder(viewGroup: ViewGroup?) : RecyclerView.ViewHolder(
    LayoutInflater.from(viewGroup?.context).inflate(R.layout.teacher_itemview,viewGroup,false)
) {
    var txtTitle: TextView? = null
    var txtFaculty: TextView? = null
    init {
        txtTitle = itemView.findViewById(R.id.txt_teacher_title)
        txtFaculty = itemView.findViewById(R.id.txt_teacher_faculty)
    }
}
