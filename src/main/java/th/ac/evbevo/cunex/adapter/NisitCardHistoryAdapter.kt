package th.ac.evbevo.cunex.adapter

import android.graphics.Color
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import th.ac.evbevo.cunex.holder.digit.NisitCardStatusViewHolder
import th.ac.evbevo.cunex.service.model.digitalId.DigitHistoryModel

/**
 * Lists digital ID card history entries with their status texts and optional colors.
 */
class NisitCardHistoryAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var listInfo: MutableList<DigitHistoryModel> = mutableListOf()

    override fun getItemCount() = listInfo.size

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return NisitCardStatusViewHolder(parent)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Color.parseColor throws IllegalArgumentException on an unrecognized color string.
        // Catching it here stops that from crashing the bind, but later color settings in this row
        // are skipped.
        try {
        if (holder is NisitCardStatusViewHolder) {
            holder.titleStatus?.text = listInfo[position].title
            holder.desStatus?.text = listInfo[position].memo
            holder.dateStatus?.text = listInfo[position].memo2

            // Null or empty colors are not parsed, and the text keeps its current color.
            if (listInfo[position].memoColor.isNullOrEmpty().not()) {
                holder.desStatus?.setTextColor(Color.parseColor(listInfo[position].memoColor))
            }
            if (listInfo[position].memo2Color.isNullOrEmpty().not()) {
                holder.dateStatus?.setTextColor(Color.parseColor(listInfo[position].memo2Color))
            }
        }
        } catch (e: IllegalArgumentException) {

        }

    }

    /**
     * Appends to the existing entries. Call clear() first to replace them.
     */
    fun setInfo(list: List<DigitHistoryModel>) {
        listInfo.addAll(list)
        notifyDataSetChanged()
    }

    fun clear() {
        listInfo.clear()
        notifyDataSetChanged()
    }
}
