/*
 * Shows a horizontal row of avatar images, one per string in the list. Every avatar after the
 * first gets a negative start margin, so it overlaps its neighbor. The first avatar gets back the
 * margin taken from the inflated layout. setInfo replaces the list and redraws all rows.
 */
package th.ac.evbevo.cunex.adapter

import android.content.res.Resources
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import th.ac.evbevo.cunex.databinding.ItemPeopleAvartarBinding

class PeopleTimelineAdapter : RecyclerView.Adapter<MapPeopleTimelineItemViewHolder>() {
    private var listInfo: List<String>? = null
    private var layoutMarginStart = 0

    /**
     * Multiplies by the system display density and truncates toward zero. Example: 4 at density
     * 2.75 gives 11.
     */
    fun Int.dpToPx(): Int{
        val px = this * Resources.getSystem().displayMetrics.density
        return px.toInt()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): MapPeopleTimelineItemViewHolder {
        val binding =
            ItemPeopleAvartarBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // The start margin from the inflated layout is kept so the first avatar can get it back
        // after a holder is reused.
        layoutMarginStart = (binding.root.layoutParams as ViewGroup.MarginLayoutParams).marginStart
        return MapPeopleTimelineItemViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return listInfo?.size ?: 0
    }

    override fun onBindViewHolder(holder: MapPeopleTimelineItemViewHolder, position: Int) {
        val info = listInfo?.get(position)
        // Both branches write the margin because recycled holders keep whichever margin they were
        // last given.
        if (position != 0) {
            // Overlap avatars after the first one
            (holder.itemView.layoutParams as ViewGroup.MarginLayoutParams).let {
                // The call binds before the minus sign, so this is the negative of 4 dp in pixels,
                // for example -11 at density 2.75.
                it.marginStart = -4.dpToPx()
                holder.itemView.layoutParams = it
            }
        } else {
            (holder.itemView.layoutParams as ViewGroup.MarginLayoutParams).let {
                it.marginStart = layoutMarginStart
                holder.itemView.layoutParams = it
            }
        }
        // Binding happens only for positions below the list size, so a list is present here.
        holder.setInfo(info!!)
    }

    fun setInfo(list: List<String>) {
        listInfo = list
        notifyDataSetChanged()
    }
}
