/*
 * Binds board channel responses to list rows: an image loaded with Glide, the title and subtitle,
 * an overlay shown only for selectable items, an optional custom title color, and an action label.
 * Tapping the action label passes the item's id and item type, together with the shared view
 * model, to ItemTypeSchemaClasses. The owned list is replaced by setData and emptied by clear, and
 * both rebind every row. The title colors of the first holder created are kept in one field and
 * reapplied on each bind.
 */
package th.ac.evbevo.cunex.adapter.board

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import th.ac.evbevo.cunex.databinding.BoardChannelItemBinding
import th.ac.evbevo.cunex.globalsearch.ui.viewmodel.GlobalSearchViewModel
import th.ac.evbevo.cunex.holder.board.BoardChannelItemViewHolder
import th.ac.evbevo.cunex.service.model.board.BoardChannelResponse
import th.ac.evbevo.cunex.utils.SchemaClasses.ItemTypeSchemaClasses

class BoardChannelAdapter(private val globalSearchViewModel: GlobalSearchViewModel) : RecyclerView.Adapter<BoardChannelItemViewHolder>() {

    private var list: MutableList<BoardChannelResponse> = mutableListOf()
    private var defaultTitleColors: ColorStateList? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BoardChannelItemViewHolder {
        val binding = BoardChannelItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val holder = BoardChannelItemViewHolder(binding)
        // This is captured once, from the first holder and before any bind, so it holds the
        // layout's original title colors. Recycled holders may still carry a previous item's
        // parsed color, so each bind resets to these colors first.
        if (defaultTitleColors == null) defaultTitleColors = holder.channelTitle?.textColors
        return holder
    }

    override fun onBindViewHolder(holder: BoardChannelItemViewHolder, position: Int) {
        val item = list[position]
        // channelImg is force-unwrapped, so a binding without that view throws here.
        Glide.with(holder.itemView.context).load(item.image).into(holder.channelImg!!)
        holder.channelTitle?.text = item.title
        holder.channelDes?.text = item.subtitle

        // selectable is a nullable Boolean, and null is treated like false, which hides the
        // overlay.
        if (item.selectable == true) {
            holder.overlay?.visibility = View.VISIBLE
        } else {
            holder.overlay?.visibility = View.GONE
        }

        // An empty or unparsable color leaves the layout's default title color. parseColor throws on bad
        // input, and that exception is swallowed here.
        defaultTitleColors?.let { holder.channelTitle?.setTextColor(it) }
        if (!item.titleColor.isNullOrEmpty()) {
            try {
                holder.channelTitle?.setTextColor(Color.parseColor(item.titleColor))
            } catch (e: Exception){}
        }

        holder.channelExtra?.text = item.action
        holder.channelExtra?.setOnClickListener {
            val schemaCls = ItemTypeSchemaClasses(holder.itemView, globalSearchViewModel)
            // A missing id or item type is passed on as an empty string.
            schemaCls.openSchemaClass(item.id?:"", item.itemtype?:"")
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * The new elements are copied into the adapter's own list, so later changes to the caller's
     * list do not reach the adapter.
     */
    fun setData(newList: List<BoardChannelResponse>) {
        list.clear()
        list.addAll(newList)
        notifyDataSetChanged()
    }

    fun clear() {
        list.clear()
        notifyDataSetChanged()
    }

}
