/*
 * Holds a group header row and looks up its title TextView once, so the adapter can set the text
 * on each bind.
 */
package th.ac.evbevo.cunex.survivial.holder

import android.view.View
import android.widget.TextView
import com.thoughtbot.expandablerecyclerview.viewholders.GroupViewHolder
import th.ac.evbevo.cunex.R

class SurvivalGroupItemViewHolder(val itemView: View) : GroupViewHolder(itemView) {
    lateinit var txtTitle : TextView

    init{
        txtTitle = itemView.findViewById(R.id.txt_title)
    }
}
