/*
 * Wraps a child row for the expandable adapter and forwards binding to a SurvivalItemView created
 * once per holder.
 */
package th.ac.evbevo.cunex.survivial.holder

import android.view.View
import com.thoughtbot.expandablerecyclerview.viewholders.ChildViewHolder
import th.ac.evbevo.cunex.survivial.model.SurvivalInfo

class SurvivalItemViewHolder(val itemView: View) : ChildViewHolder(itemView) {
    var survivalView = SurvivalItemView(itemView)

    fun setInfo(info : SurvivalInfo){
        survivalView.setInfo(info)
    }
}
