/*
 * Shows a list of course study entries in a RecyclerView, with the adapter keeping its own list of
 * items. Calling setInfo replaces the list and redraws every row, and clear empties it. Each bind
 * copies the item's fields into the holder's views and hides the credit and day buttons when there
 * is no value for them. A row tap goes to the listener set through setOnClickCourseListener.
 */
package th.ac.evbevo.cunex.adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import th.ac.evbevo.cunex.holder.CourseStudyViewHolder
import th.ac.evbevo.cunex.service.model.CourseStudyInfo

class CourseStudiesAdapter :  RecyclerView.Adapter<CourseStudyViewHolder>() {
    private var listener: CourseClickListener? = null

    /**
     * The entries are copied in, so later changes to the caller's list only show up after the next
     * setInfo.
     */
    private val listInfo = mutableListOf<CourseStudyInfo>()
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CourseStudyViewHolder = CourseStudyViewHolder(parent)


    override fun getItemCount(): Int {
        return listInfo.size
    }

    override fun onBindViewHolder(holder: CourseStudyViewHolder, position: Int) {
        val element = listInfo[position]
        holder.apply {
            // A null field is written as an empty string, so a recycled holder never keeps text
            // from an earlier item.
            txtCourseId?.text  = element.subtitle ?: ""
            txtCourseType?.text = element.type ?: ""
            txtDateSch?.text = element.days ?: ""
            txtTitle?.text = element.title ?: ""
            txtError?.text = element.error ?: ""

            val credit = element.credit
            // A credit of "3" shows the button with the text "3", while null or "" hides it.
            if (credit.isNullOrEmpty().not()) {
                btnUnit?.apply {
                    visibility = View.VISIBLE
                    text = credit
                }
            } else {
                btnUnit?.visibility = View.GONE
            }

            val dayWeeks = element.days?: ""
            if (dayWeeks.isNullOrEmpty().not()) {
                btnDays?.apply {
                    visibility = View.VISIBLE
                    text = dayWeeks
                }
            } else {
                btnDays?.visibility = View.GONE
            }

            // The listener is read when the tap happens, so a listener set after binding still
            // gets the click, and a tap with no listener does nothing.
            itemView.setOnClickListener {
                listener?.onClickedCourse(element)
            }
        }

    }

    fun setInfo(list: List<CourseStudyInfo>) {
            listInfo.clear()
            listInfo.addAll(list)
            // Every visible row is bound again.
            notifyDataSetChanged()

    }

    fun setOnClickCourseListener(listener: CourseClickListener)  {
        this.listener = listener
    }

    fun clear() {
        listInfo.clear()
        notifyDataSetChanged()
    }


    interface CourseClickListener {
        fun onClickedCourse(info: CourseStudyInfo)
    }
}
