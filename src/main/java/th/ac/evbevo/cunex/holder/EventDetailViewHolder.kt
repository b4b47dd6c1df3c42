/*
 * Inflates the event-detail item layout itself and keeps its text views and status dot in nullable
 * fields, filled once in init, for an adapter to bind each row.
 */
package th.ac.evbevo.cunex.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import th.ac.evbevo.cunex.R

class EventDetailViewHolder(viewGroup: ViewGroup?) :
    RecyclerView.ViewHolder(
        LayoutInflater.from(viewGroup?.context)
            .inflate(R.layout.layout_event_detail_itemview, viewGroup, false)
    ) {
    var txtLocation: TextView? = null
    var txtTime: TextView? = null
    var txtTitle: TextView? = null
    var statusDot: View? = null
    var placeTxt: TextView? = null
    var txtType: TextView? = null

    /**
     * Runs after the property initializers have set every field to null, so these lookups give the
     * values the adapter sees.
     */
    init {
        txtLocation = this.itemView?.findViewById(R.id.txt_location)
        txtTime = this.itemView?.findViewById(R.id.txt_time)
        txtTitle = this.itemView?.findViewById(R.id.txt_title)
        statusDot = this.itemView?.findViewById(R.id.status_dot)
        txtType = this.itemView?.findViewById(R.id.type_txt)
        placeTxt = this.itemView?.findViewById(R.id.place_txt)
    }
}
