/*
 * Inflates one month item and looks up its month label and its layout_bg container when the holder
 * is created.
 */
package th.ac.evbevo.cunex.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import th.ac.evbevo.cunex.R

class MonthViewHolder(parent: ViewGroup?) : RecyclerView.ViewHolder(
    LayoutInflater.from(parent?.context).inflate(R.layout.month_layout_itemview, parent, false)
) {
    /**
     * Both fields are nullable, so a layout without either id leaves null; callers need safe
     * calls.
     */
    var txtMonth: TextView? = null
    var layoutButton: View? = null

    init {
        txtMonth = itemView?.findViewById(R.id.txt_month)
        layoutButton = itemView?.findViewById(R.id.layout_bg)
    }
}
