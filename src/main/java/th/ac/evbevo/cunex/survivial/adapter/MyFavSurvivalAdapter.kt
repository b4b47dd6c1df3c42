/*
 * Shows a flat list of survival guides, binding each row of the survival item layout from the list
 * entry at the same position.
 */
package th.ac.evbevo.cunex.survivial.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import th.ac.evbevo.cunex.R
import th.ac.evbevo.cunex.survivial.holder.SurvivalItemViewHolder
import th.ac.evbevo.cunex.survivial.model.SurvivalInfo

class MyFavSurvivalAdapter() : RecyclerView.Adapter<SurvivalItemViewHolder>() {
    /**
     * Assigning a new list does not notify the adapter, so the caller must call
     * notifyDataSetChanged afterwards.
     */
    var list: List<SurvivalInfo> = arrayListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SurvivalItemViewHolder {
        return SurvivalItemViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.survival_itemview, parent, false
            )
        )
    }

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: SurvivalItemViewHolder, position: Int) {
        // The holder fills its views from the entry at this position.
        holder.setInfo(list[position])
    }
}
