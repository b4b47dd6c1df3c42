/*
 * Builds a fixed event section header. The title and subtitle are set once from string resources
 * when the holder is created, so binding needs no work and every instance shows the same text.
 */
package th.ac.evbevo.cunex.holder

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import th.ac.evbevo.cunex.R

class HeaderEventViewHolder(parent: ViewGroup?) :
    RecyclerView.ViewHolder(
        LayoutInflater.from(parent?.context)
            .inflate(R.layout.event_header_itemview, parent, false)
    ) {
    init {
        itemView.findViewById<TextView>(R.id.txt_title).text =
            itemView.context.getString(R.string.header_event)

        itemView.findViewById<TextView>(R.id.txt_sub_title).text =
            itemView.context.getString(R.string.around_evbevo)

    }
}
