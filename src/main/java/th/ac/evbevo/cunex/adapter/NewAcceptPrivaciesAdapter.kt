/*
 * Shows a list of permission items as toggleable rows and reports which codes the user accepted or
 * declined. setInfo wraps each PermissionInfo in a DisplayInfo whose selection flag starts from
 * info.checked. onBindViewHolder draws the rows, and a tap flips that flag and redraws the row.
 * The accept, decline and require queries read only these flags. setEnableEditMode sends no
 * refresh, so a new value applies only to rows bound after the change.
 */
package th.ac.evbevo.cunex.adapter

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import th.ac.evbevo.cunex.R
import th.ac.evbevo.cunex.holder.thirdparty.ThirdAcceptPrivacyViewHolder
import th.ac.evbevo.cunex.pdpa.model.PermissionInfo

class NewAcceptPrivaciesAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Pairs a mutable selection flag with its PermissionInfo. After setInfo, only this flag
     * changes, not info.checked.
     */
    class DisplayInfo(
        var isSelectedItem: Boolean,
        val info: PermissionInfo
    )

    /**
     * Read only inside onBindViewHolder, where it sets whether each row is enabled.
     */
    private var isEnableEditMode: Boolean = false
    private val listDisplay = arrayListOf<DisplayInfo>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ThirdAcceptPrivacyViewHolder(parent)
    }

    override fun getItemCount(): Int {
        return listDisplay.size
    }

    fun setEnableEditMode(enable: Boolean) {
        isEnableEditMode = enable
    }

    // Get All User Accept Data
    fun getAllAcceptItemsCode() = listDisplay.filter { it.isSelectedItem }.map { it.info.code }

    // Get All User Decline Data
    fun getAllNotAcceptItemsCode() = listDisplay.filter { !it.isSelectedItem }.map { it.info.code }

    // Check If User Select All Items
    fun isAcceptAllItems() = listDisplay.filter { it.isSelectedItem }.size == listDisplay.size

    // Check If User Accept All Items that requiered
    fun isAcceptAllItemsThatRequire() = listDisplay.filter { it.info.require }.filter { it.isSelectedItem }.size == listDisplay.filter { it.info.require }.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val info = listDisplay[position]

        // Always true, since onCreateViewHolder builds only ThirdAcceptPrivacyViewHolder.
        if (holder is ThirdAcceptPrivacyViewHolder) {
            holder.bindData(info.isSelectedItem, info.info)

            //Hide Divider Last Item
            if (position == listDisplay.lastIndex) {
                holder.itemView.findViewById<View>(R.id.viewLine).visibility = View.GONE
            } else {
                // Holders are recycled, so a row that was hidden while last must be made visible
                // again here.
                holder.itemView.findViewById<View>(R.id.viewLine).visibility = View.VISIBLE
            }

            //Adjust Item If Edit Mode is enable or not
            holder.itemView.isEnabled = isEnableEditMode
            // Android does not deliver taps to a disabled view, so rows only toggle in edit mode.
            // The listener changes the shared DisplayInfo, then rebinds this row so the holder
            // shows the new flag.
            holder.itemView.setOnClickListener {
                info.isSelectedItem = info.isSelectedItem.not()
                notifyItemChanged(position)
            }
        }
    }

    /**
     * Example: infos a (checked), b (unchecked) and c (checked) give accept codes [a, c] and
     * decline codes [b].
     */
    fun setInfo(listInfo: List<PermissionInfo>) {
        listDisplay.clear()
        // The list was just cleared, so inserting at index i is the same as appending in input
        // order.
        listInfo.mapIndexed { i, info ->
            listDisplay.add(i, DisplayInfo(info.checked, info))
        }
        notifyDataSetChanged()
    }
}
