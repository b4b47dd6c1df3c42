/*
 * Inflates the exam item layout itself and keeps its title, date, time, location and colour-tab
 * views in nullable fields, found once in init, for an adapter to fill on each exam row.
 */
package th.ac.evbevo.cunex.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import th.ac.evbevo.cunex.R

class ExamInfoViewHolder(viewGroup: ViewGroup?) :
    RecyclerView.ViewHolder(
        LayoutInflater.from(viewGroup?.context)
            .inflate(R.layout.layout_exams_itemview, viewGroup, false)
    ) {
    var txtLocation: TextView? = null
    var txtDate: TextView? = null
    var txtTime: TextView? = null
    var txtTitle: TextView? = null
    var tabColor: View? = null

    init {
        txtDate = this.itemView?.findViewById(R.id.txt_date_exam)
        txtLocation = this.itemView?.findViewById(R.id.txt_location)
        txtTime = this.itemView?.findViewById(R.id.txt_time_exam)
        txtTitle = this.itemView?.findViewById(R.id.txt_title)
        // tabColor is held as a plain View, so callers can only set general view properties on it,
        // such as its background.
        tabColor = this.itemView?.findViewById(R.id.tab_color)
    }
}
