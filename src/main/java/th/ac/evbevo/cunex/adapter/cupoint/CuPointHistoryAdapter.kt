/*
 * Displays point-history rows, each with a title, two subtitle lines, optional colours for those
 * lines and an icon loaded with Glide. The adapter owns its mutable list, and three calls change
 * it. setData replaces the contents and redraws everything. addData appends a batch and notifies
 * only the new range, which suits paged loading. clear empties the list and redraws.
 */
package th.ac.evbevo.cunex.adapter.cupoint

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import th.ac.evbevo.cunex.R
import th.ac.evbevo.cunex.databinding.CuPointHistoryItemBinding
import th.ac.evbevo.cunex.holder.CuPointHistoryViewHolder
import th.ac.evbevo.cunex.service.model.cupoint.CuPointHistoryItemResponse

class CuPointHistoryAdapter : RecyclerView.Adapter<CuPointHistoryViewHolder>() {
    private val list: MutableList<CuPointHistoryItemResponse> = mutableListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CuPointHistoryViewHolder {
        val binding = CuPointHistoryItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CuPointHistoryViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CuPointHistoryViewHolder, position: Int) {
        val current = list[position]
        holder.cuPointHistoryTitle?.text = current.title
        holder.pointHistoryTxt?.text = current.subtitle
        holder.dateHistoryTxt?.text = current.subtitle2
        // Colours are accepted with or without a leading '#', so "FF0000" becomes "#FF0000". A
        // null or empty string leaves the text colour untouched, and Color.parseColor throws on a
        // string it cannot parse.
        current.subtitleColor?.let { color ->
            if (color.isNotEmpty()) {
                if (color.contains("#")) {
                    holder.pointHistoryTxt?.setTextColor(Color.parseColor(color))
                } else {
                    holder.pointHistoryTxt?.setTextColor(Color.parseColor("#${color}"))
                }
            }
        }
        // Applies the same colour rules as the first subtitle, but to the date line.
        current.subtitle2Color?.let { color ->
            if (color.isNotEmpty()) {
                if (color.contains("#")) {
                    holder.dateHistoryTxt?.setTextColor(Color.parseColor(color))
                } else {
                    holder.dateHistoryTxt?.setTextColor(Color.parseColor("#${color}"))
                }

            }
        }

        // If the icon fails to load, the launcher icon is shown instead.
        val picture = Glide.with(holder.itemView.context)
            .load(current.icon)
            .apply(
                RequestOptions()
                    .error(R.mipmap.ic_launcher_round)
            )
        // The holder must expose a non-null icon view, or the !! throws.
        picture.into(holder.cuPointHistoryIcon!!)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    fun setData(newList: List<CuPointHistoryItemResponse>) {
        list.clear()
        list.addAll(newList)
        notifyDataSetChanged() // Notify the adapter that the data has changed
    }

    fun addData(newList: List<CuPointHistoryItemResponse>) {
        // The start index is taken before appending. For example, with 20 rows and 10 new ones,
        // rows 20 to 29 are reported as inserted. An empty batch reports zero insertions.
        val startPosition = list.size
        list.addAll(newList)
        notifyItemRangeInserted(startPosition, newList.size)
    }

    fun clear() {
        list.clear()
        notifyDataSetChanged()
    }
}
