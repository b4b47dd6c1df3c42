/*
 * Inflates layout_extra and looks up its txt_title_extra TextView once, so binding only has to set
 * the text.
 */
package th.ac.evbevo.cunex.holder

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import th.ac.evbevo.cunex.R

class UnitsViewHolder(viewGroup: ViewGroup?) : RecyclerView.ViewHolder(
    LayoutInflater.from(viewGroup?.context).inflate(R.layout.layout_extra,viewGroup,false)
) {
    var txtTitle: TextView? = null
    init {
        txtTitle = itemView.findViewById(R.id.txt_title_extra)
    }
}
