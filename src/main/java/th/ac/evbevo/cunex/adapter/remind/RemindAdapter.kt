/*
 * Shows a list of reminders in a RecyclerView, each row with a title, subtitle, due text on a
 * coloured chip, and an icon loaded by Glide. setData replaces all rows at once and redraws the
 * whole list. Tapping a row whose item type is non-empty passes its id and type, along with the
 * view model, to ItemTypeSchemaClasses.
 */
package th.ac.evbevo.cunex.adapter.remind

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide

import de.hdodenhof.circleimageview.CircleImageView

import th.ac.evbevo.cunex.R
import th.ac.evbevo.cunex.globalsearch.ui.viewmodel.GlobalSearchViewModel
import th.ac.evbevo.cunex.service.model.mydetail.Reminds
import th.ac.evbevo.cunex.utils.SchemaClasses.ItemTypeSchemaClasses

class RemindAdapter (private val globalSearchViewModel: GlobalSearchViewModel): RecyclerView.Adapter<RemindAdapter.RemindItemViewHolder>() {

    /**
     * Backing list read by getItemCount and onBindViewHolder; it is public and mutable, so changes
     * made to it outside setData are not announced to the RecyclerView.
     */
    val list = mutableListOf<Reminds>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RemindItemViewHolder {
        return RemindItemViewHolder(parent)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: RemindItemViewHolder, position: Int) {
        val item = list[position]

        // The listener captures this position's item and is replaced on every bind, so a recycled
        // row never opens an earlier item; rows with a null or empty itemtype ignore taps.
        holder.remindItem?.setOnClickListener {
            if (!item.itemtype.isNullOrEmpty()) {
                val itemTypeSchemaClasses = ItemTypeSchemaClasses(
                    holder.itemView,
                    globalSearchViewModel
                )
                itemTypeSchemaClasses.openSchemaClass(item?.id ?: "", item?.itemtype ?: "")
            }
        }

        holder.titleTxt?.text = item.title
        holder.subtitleTxt?.text = item.subtitle
        holder.dueTxt?.text = item.due
        if (item.dueColor != null) {
            try {
                // parseColor throws IllegalArgumentException for text it cannot read, such as ""
                // or a malformed hex value, and the catch below then leaves the due text with no
                // chip.
                val chipColor = Color.parseColor(item.dueColor)
                val shapeDrawable = GradientDrawable().apply {
                    cornerRadius =
                        holder.itemView.context.resources.getDimension(
                            R.dimen.corner_radius_small
                        )
                    setColor(chipColor)
                }
                holder.dueTxt?.background = shapeDrawable
            } catch (e: IllegalArgumentException) {
                // Clearing the background matters because a recycled row may still carry the chip
                // from the item it showed before.
                holder.dueTxt?.background = null
            }

        } else {
            // A null dueColor also clears the background, for the same recycling reason.
            holder.dueTxt?.background = null
        }
        // iconReminds is force-unwrapped here, so reminds_item must contain a view with the id
        // icon_reminds.
        Glide.with(holder.itemView.context)
            .load(item?.icon)
            .into(holder.iconReminds!!)


    }

    /**
     * Copies the elements into the adapter's own list, so later changes to the caller's list do
     * not show until setData is called again.
     */
    fun setData(list: List<Reminds>) {
        this.list.clear()
        this.list.addAll(list)
        notifyDataSetChanged()
    }


    class RemindItemViewHolder(viewGroup: ViewGroup?): RecyclerView.ViewHolder(
        LayoutInflater.from(viewGroup?.context)
            .inflate(R.layout.reminds_item, viewGroup, false)) {
        var remindItem: LinearLayout? = itemView.findViewById(R.id.remind_item)
        var iconReminds: CircleImageView? = itemView.findViewById(R.id.icon_reminds)
        var titleTxt: TextView? = itemView.findViewById(R.id.title_txt)
        var subtitleTxt: TextView? = itemView.findViewById(R.id.subtitle_txt)
        var dueTxt: TextView? = itemView.findViewById(R.id.due_txt)
    }
}
