/*
 * Builds a status-history row for a RecyclerView by inflating layout_nisit_status_card_history
 * from the parent it is given, then keeps four of that layout's views for an adapter to fill.
 */
package th.ac.evbevo.cunex.holder.digit

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import th.ac.evbevo.cunex.R

/**
 * The parent supplies the context and the layout params, and attachToRoot is false because
 * RecyclerView adds the row itself.
 */
class NisitCardStatusViewHolder(viewGroup: ViewGroup?) : RecyclerView.ViewHolder(
    LayoutInflater.from(viewGroup?.context).inflate(R.layout.layout_nisit_status_card_history, viewGroup,  false)) {

    var titleStatus = itemView.findViewById<TextView>(R.id.title_status)
    var desStatus = itemView.findViewById<TextView>(R.id.des_status)
    var linearDetailStatus = itemView.findViewById<LinearLayout>(R.id.linear_detail_status)
    var dateStatus = itemView.findViewById<TextView>(R.id.date_status)
}
