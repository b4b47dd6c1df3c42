/*
 * Flattens a PermissionDetailInfo into rows of three types (text, consent item and accept-all
 * button) and binds each by its type. Item rows and listDisplay share the same display info
 * objects, so a choice set on either is what listCodeAcceptMore and the check methods read. The
 * adapter's own methods never call the listener; accept-all taps only report a request to it.
 */
package th.ac.evbevo.cunex.pdpa.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import th.ac.evbevo.cunex.R
import th.ac.evbevo.cunex.databinding.ButtonAcceptLayoutBinding
import th.ac.evbevo.cunex.databinding.HeaderAcceptConditionItemviewBinding
import th.ac.evbevo.cunex.pdpa.model.ContentPrivacyPolicyDisplayInfo
import th.ac.evbevo.cunex.pdpa.model.PermissionDetailInfo

/**
 * The rows of a consent page: its details text, one row per consent item, an optional
 * accept-all button, then its footer and agreement texts. The choices live on the display infos,
 * so they survive scrolling.
 *
 * @param acceptAllPosition the row at which the accept-all button stands (0 puts it first).
 */
class AcceptionPrivacyPolicyAdapter(private val acceptAllPosition: Int) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    interface OnSelectItem {
        fun onChangeStatusItem(isChecked: Boolean, code: String)
        fun onSelectAllItems(isSelectAll: Boolean)
    }

    /**
     * text is read only by text rows and displayInfo only by item rows; the accept-all row needs
     * just its type.
     */
    private class Row(val type: Int, val text: String = "", val displayInfo: ContentPrivacyPolicyDisplayInfo? = null)

    private class TextViewHolder(val binding: HeaderAcceptConditionItemviewBinding) : RecyclerView.ViewHolder(binding.root)

    private class AcceptAllViewHolder(val binding: ButtonAcceptLayoutBinding) : RecyclerView.ViewHolder(binding.root)

    private var listener: OnSelectItem? = null
    private var isEnableSelectItem = true
    /**
     * Only colours the accept-all button; it is not derived from the items, so callers keep it in
     * step.
     */
    private var isSelectAll = false
    private val listDisplay = arrayListOf<ContentPrivacyPolicyDisplayInfo>()
    private val rows = arrayListOf<Row>()

    /**
     * Codes the user accepts (first) and declines (second), one entry per item.
     */
    val listCodeAcceptMore: Pair<List<String>, List<String>>
        get() = Pair(
            listDisplay.filter { it.isSelectedForDisplay }.mapNotNull { it.info?.code },
            listDisplay.filter { !it.isSelectedForDisplay }.mapNotNull { it.info?.code }
        )

    fun setListener(listener: OnSelectItem) {
        this.listener = listener
    }

    /**
     * With false every row is shown as fixed (a read-only view of the answers given).
     */
    fun setIsEnableSelectItem(enable: Boolean) {
        // setInfo reads this flag, so calling this before setInfo decides whether the accept-all
        // row exists; calling it after only rebinds.
        isEnableSelectItem = enable
        notifyDataSetChanged()
    }

    fun setInfo(info: PermissionDetailInfo, showAcceptAllButton: Boolean) {
        listDisplay.clear()
        // Each choice starts from the item's checked value.
        info.items.forEachIndexed { i, item ->
            listDisplay.add(ContentPrivacyPolicyDisplayInfo(item, i == info.items.lastIndex, item.checked))
        }
        rows.clear()
        if (!info.details.isNullOrEmpty()) rows.add(Row(TYPE_TEXT, info.details))
        // With hideItems the items still fill listDisplay, so the code lists and the check methods
        // count them though no row shows them.
        if (!info.hideItems) listDisplay.forEach { rows.add(Row(TYPE_ITEM, displayInfo = it)) }
        if (showAcceptAllButton && isEnableSelectItem) {
            // The index is clamped to the rows added so far, so the button never lands after the
            // footer. Example: details plus 3 items make 4 rows, so acceptAllPosition 10 puts it
            // at 4, just after the last item.
            rows.add(acceptAllPosition.coerceIn(0, rows.size), Row(TYPE_ACCEPT_ALL))
        }
        if (!info.footer.isNullOrEmpty()) rows.add(Row(TYPE_TEXT, info.footer))
        if (!info.agreement.isNullOrEmpty()) rows.add(Row(TYPE_TEXT, info.agreement))
        notifyDataSetChanged()
    }

    /**
     * Only "enable" items are tickable, and only while editing is on; "disable", "none" and a null
     * info never are.
     */
    private fun canSelect(displayInfo: ContentPrivacyPolicyDisplayInfo) =
        isEnableSelectItem && displayInfo.info?.checkBoxMode == "enable"

    /**
     * True when every item the user may tick is ticked.
     */
    fun isAcceptAllAcceptItems() = listDisplay.filter { canSelect(it) }.all { it.isSelectedForDisplay }

    /**
     * True when every required item is ticked.
     */
    fun checkAcceptAllIfNeeded() = listDisplay.filter { it.info?.require == true }.all { it.isSelectedForDisplay }

    fun acceptAllItems(isSelectAll: Boolean) {
        this.isSelectAll = isSelectAll
        // Required items not in "enable" mode keep their value, so checkAcceptAllIfNeeded can
        // still be false after accepting all.
        listDisplay.filter { canSelect(it) }.forEach { it.isSelectedForDisplay = isSelectAll }
        notifyDataSetChanged()
    }

    fun checkSelectAll() {
        isSelectAll = true
        notifyDataSetChanged()
    }

    fun cancelAcceptAll() {
        isSelectAll = false
        notifyDataSetChanged()
    }

    override fun getItemViewType(position: Int) = rows[position].type

    override fun getItemCount() = rows.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            TYPE_ITEM -> AcceptPrivacyPolicyViewHolder(parent)
            TYPE_ACCEPT_ALL -> AcceptAllViewHolder(ButtonAcceptLayoutBinding.inflate(inflater, parent, false))
            else -> TextViewHolder(HeaderAcceptConditionItemviewBinding.inflate(inflater, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val row = rows[position]
        when (holder) {
            is AcceptPrivacyPolicyViewHolder -> row.displayInfo?.let {
                holder.bindData(it, listener, canSelect(it))
            }
            is AcceptAllViewHolder -> {
                val context = holder.itemView.context
                holder.binding.btn.text = context.getString(R.string.accept_all)
                holder.binding.btn.setTextColor(
                    ContextCompat.getColor(context, if (isSelectAll) R.color.white else R.color.btn_primary)
                )
                holder.binding.btn.setBackgroundColor(
                    ContextCompat.getColor(context, if (isSelectAll) R.color.btn_primary else R.color.white)
                )
                holder.binding.btn.setOnClickListener {
                    // Requests the opposite of the current look: while isSelectAll is false a tap
                    // sends true, and the button changes only when the caller responds.
                    listener?.onSelectAllItems(!isSelectAll)
                }
            }
            is TextViewHolder -> {
                holder.binding.txtContent.text = row.text
                // The divider is hidden only under the very last row, so a text ending the page
                // has no trailing line.
                holder.binding.viewLine.visibility =
                    if (position == rows.lastIndex) View.INVISIBLE else View.VISIBLE
            }
        }
    }

    companion object {
        private const val TYPE_TEXT = 0
        private const val TYPE_ITEM = 1
        private const val TYPE_ACCEPT_ALL = 2
    }
}
