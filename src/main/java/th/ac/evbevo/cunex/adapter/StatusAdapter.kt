package th.ac.evbevo.cunex.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import th.ac.evbevo.cunex.holder.digit.NisitCardStatusViewHolder
import th.ac.evbevo.cunex.service.model.StatusCardInfo

/**
 * The steps of a card issue, in server order. A step not yet done (checked false) is dimmed and
 * shows no completion date.
 */
class StatusAdapter : RecyclerView.Adapter<NisitCardStatusViewHolder>() {
    private var listInfo: List<StatusCardInfo> = listOf()

    override fun getItemCount() = listInfo.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NisitCardStatusViewHolder {
        return NisitCardStatusViewHolder(parent)
    }

    override fun onBindViewHolder(holder: NisitCardStatusViewHolder, position: Int) {
        val info = listInfo[position]
        holder.titleStatus?.text = info.title
        holder.desStatus?.text = info.memo
        holder.dateStatus?.text = if (info.checked) info.completedDate else ""
        holder.itemView.alpha = if (info.checked) 1.0f else 0.4f
    }

    /**
     * Replaces the steps.
     */
    fun setData(list: List<StatusCardInfo>) {
        listInfo = list
        notifyDataSetChanged()
    }
}
