/*
 * Shows privilege cards in a list that the caller fills through setData or addAll, with each card
 * half the parent's width and drawn on the highlight background. onBindViewHolder connects each
 * card's favorite tap and body tap to callbacks registered through the setters. Those callbacks
 * are read at tap time, so they can be set before or after the data arrives.
 */
package th.ac.evbevo.cunex.lib.privilege.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import th.ac.evbevo.cunex.lib.privilege.R
import th.ac.evbevo.cunex.lib.privilege.data.model.PrivilegeWidgetInfo
import th.ac.evbevo.cunex.lib.privilege.databinding.ItemRecommendPrivilegeBinding
import th.ac.evbevo.cunex.lib.privilege.ui.viewholder.PrivilegeRecommendItemViewHolder

class PrivilegeRecommendAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val list: MutableList<PrivilegeWidgetInfo> = mutableListOf()


    /**
     * Each callback stays null until its setter runs, and a tap before then does nothing.
     */
    private var onClickFavorite: ((PrivilegeWidgetInfo) -> Unit)? = null
    private var onClickPrivilege: ((PrivilegeWidgetInfo) -> Unit)? = null
    private var onClickReceive: ((PrivilegeWidgetInfo) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemRecommendPrivilegeBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        // The width comes from the parent at creation, so a 1080 px parent gives 540 px cards and
        // about two fit side by side.
        binding.root.layoutParams = ViewGroup.LayoutParams((parent.width * 0.5).toInt(),ViewGroup.LayoutParams.MATCH_PARENT)
        binding.item.layoutBG.setBackgroundResource(R.drawable.bg_card_highlight)
        return PrivilegeRecommendItemViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as PrivilegeRecommendItemViewHolder).setInfo(list[position])
        holder.setOnClickFavorite {
            onClickFavorite?.invoke(list[position])
        }
        holder.viewBinding.item.root.setOnClickListener {
            onClickPrivilege?.invoke(list[position])
        }
    }

    /**
     * Appends without clearing and redraws every row, while setData replaces the contents instead.
     */
    fun addAll(list: List<PrivilegeWidgetInfo>) {
        this.list.addAll(list)
        notifyDataSetChanged()
    }

    fun setData(list: List<PrivilegeWidgetInfo>) {
        this.list.clear()
        this.list.addAll(list)
        notifyDataSetChanged()
    }

    fun setOnClickFavorite(onClick: (PrivilegeWidgetInfo) -> Unit) {
        this.onClickFavorite = onClick
    }

    fun setOnClickPrivilege(onClick: (PrivilegeWidgetInfo) -> Unit) {
        this.onClickPrivilege = onClick
    }

    fun setOnClickReceive(onClick: (PrivilegeWidgetInfo) -> Unit) {
        this.onClickReceive = onClick
    }

}
