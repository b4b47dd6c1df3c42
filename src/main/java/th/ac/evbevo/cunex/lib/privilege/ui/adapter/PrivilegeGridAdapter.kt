/*
 * Shows PrivilegeWidgetInfo items as grid cells and forwards taps to optional callbacks. The
 * favorite control goes to onClickFavorite and the whole cell goes to onClickPrivilege. setData
 * replaces the list and redraws every cell, and each callback does nothing until its setter has
 * been called.
 */
package th.ac.evbevo.cunex.lib.privilege.ui.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import th.ac.evbevo.cunex.lib.privilege.data.model.PrivilegeWidgetInfo
import th.ac.evbevo.cunex.lib.privilege.databinding.ItemNormalPrivilegeBinding
import th.ac.evbevo.cunex.lib.privilege.ui.viewholder.PrivilegeItemViewHolder

internal class PrivilegeGridAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        /**
         * Differs from the view types of PrivilegeHeaderAdapter (1000) and
         * PrivilegeFilterWrapperAdapter (1003).
         */
        const val VIEW_TYPE = 1001
    }

    private val listNormalInfo = mutableListOf<PrivilegeWidgetInfo>()
    private var onClickFavorite: ((PrivilegeWidgetInfo) -> Unit)? = null
    private var onClickPrivilege: ((PrivilegeWidgetInfo) -> Unit)? = null
    private var onClickReceive: ((PrivilegeWidgetInfo) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemNormalPrivilegeBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return PrivilegeItemViewHolder(viewBinding = binding)
    }

    override fun getItemCount(): Int = listNormalInfo.size

    override fun getItemViewType(position: Int): Int = VIEW_TYPE

    @SuppressLint("NotifyDataSetChanged")
    fun setData(list: List<PrivilegeWidgetInfo>) {
        listNormalInfo.clear()
        listNormalInfo.addAll(list)
        notifyDataSetChanged()
    }

    fun setOnClickFavorite(onClick: (PrivilegeWidgetInfo) -> Unit) {
        this.onClickFavorite = onClick
    }

    fun setOnClickPrivilege(onClick: (PrivilegeWidgetInfo) -> Unit) {
        this.onClickPrivilege = onClick
    }

    @Suppress("unused")
    fun setOnClickReceive(onClick: (PrivilegeWidgetInfo) -> Unit) {
        this.onClickReceive = onClick
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val itemHolder = (holder as PrivilegeItemViewHolder)
        // Padding depends on the adapter position passed here and is set before the content is
        // bound.
        itemHolder.setPadding(position = position)
        itemHolder.setInfo(info = listNormalInfo[position])
        itemHolder.setOnClickFavorite {
            // Looks the item up by the bind-time position when tapped, so it reads the list as it
            // stands at tap time.
            onClickFavorite?.invoke(listNormalInfo[position])
        }
        itemHolder.viewBinding.root.setOnClickListener {
            onClickPrivilege?.invoke(
                listNormalInfo[position]
            )
        }
    }
}
