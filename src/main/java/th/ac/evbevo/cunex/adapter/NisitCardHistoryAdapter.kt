/*
 * Shows digital ID history entries, each row with a title, a memo and a second memo whose text
 * colors can be set per entry. The first holder's text colors are saved as defaults, so rows
 * without a color get them back after recycling. setInfo appends to the current entries and clear
 * empties them.
 */
package th.ac.evbevo.cunex.adapter

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import th.ac.evbevo.cunex.holder.digit.NisitCardStatusViewHolder
import th.ac.evbevo.cunex.service.model.digitalId.DigitHistoryModel

class NisitCardHistoryAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var listInfo: MutableList<DigitHistoryModel> = mutableListOf()
    private var defaultMemoColor: ColorStateList? = null
    private var defaultMemo2Color: ColorStateList? = null

    override fun getItemCount() = listInfo.size

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val holder = NisitCardStatusViewHolder(parent)
        // Captured once, from a fresh holder before any bind has changed its colors.
        if (defaultMemoColor == null && defaultMemo2Color == null) {
            defaultMemoColor = holder.desStatus?.textColors
            defaultMemo2Color = holder.dateStatus?.textColors
        }
        return holder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Color.parseColor throws IllegalArgumentException on an unparsable string; it is caught
        // here, so the rest of that row's color steps are skipped.
        try {
        if (holder is NisitCardStatusViewHolder) {
            holder.titleStatus?.text = listInfo[position].title
            holder.desStatus?.text = listInfo[position].memo
            holder.dateStatus?.text = listInfo[position].memo2

            // Null or empty colors are not parsed, and the text returns to its default color.
            if (listInfo[position].memoColor.isNullOrEmpty().not()) {
                holder.desStatus?.setTextColor(Color.parseColor(listInfo[position].memoColor))
            } else {
                defaultMemoColor?.let { holder.desStatus?.setTextColor(it) }
            }
            if (listInfo[position].memo2Color.isNullOrEmpty().not()) {
                holder.dateStatus?.setTextColor(Color.parseColor(listInfo[position].memo2Color))
            } else {
                defaultMemo2Color?.let { holder.dateStatus?.setTextColor(it) }
            }
        }
        } catch (e: IllegalArgumentException) {

        }

    }

    /**
     * Appends rather than replaces; call clear first to show only the new list.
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
