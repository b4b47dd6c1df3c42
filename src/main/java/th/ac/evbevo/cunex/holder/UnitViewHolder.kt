/*
 * Inflates the unit row and caches one title TextView, found by the txt_teacher_title id, for the
 * adapter to fill.
 */
package th.ac.evbevo.cunex.holder

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import th.ac.evbevo.cunex.R

class UnitViewHolder(viewGroup: ViewGroup?) : RecyclerView.ViewHolder(
    LayoutInflater.from(viewGroup?.context).inflate(R.layout.unit_itemview,viewGroup,false)
) {
    var txtTitle: TextView? = null
    init {
        txtTitle = itemView.findViewById(R.id.txt_teacher_title)
    }
}
