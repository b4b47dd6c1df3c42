/*
 * Lists people from a faculty, one row per PeopleInFacultyInfo, showing name and department and
 * reporting taps on a row to an optional PeopleClickListener.
 */
package th.ac.evbevo.cunex.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import th.ac.evbevo.cunex.holder.TeacherViewHolder
import th.ac.evbevo.cunex.service.model.PeopleInFacultyInfo

class TeacherAdapter : RecyclerView.Adapter<TeacherViewHolder>() {

    private var listInfo = mutableListOf<PeopleInFacultyInfo>()
    private var listener: PeopleClickListener? = null

    interface PeopleClickListener {
        fun onClickedItem(info: PeopleInFacultyInfo)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TeacherViewHolder {
        return TeacherViewHolder(parent)
    }

    override fun getItemCount(): Int {
        return listInfo.size
    }

    override fun onBindViewHolder(holder: TeacherViewHolder, position: Int) {
        val element = listInfo[position]
        // Null name or department shows as empty text rather than keeping a reused row's text.
        holder.txtTitle?.text = element.fullName ?: ""
        holder.txtFaculty?.text = element.department ?: ""
        holder.itemView.setOnClickListener {
            listener?.onClickedItem(element)
        }
    }

    /**
     * Appends to the current items instead of replacing them; call clearInfo first to start a
     * fresh list.
     */
    fun setInfo(list: List<PeopleInFacultyInfo>) {
        listInfo.addAll(list)
    }

    fun setOnClickCourseListener(listener: PeopleClickListener) {
        this.listener = listener
    }

    fun clearInfo() {
        listInfo.clear()
    }
}
