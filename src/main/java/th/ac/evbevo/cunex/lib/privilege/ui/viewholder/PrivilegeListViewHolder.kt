/*
 * Shows a titled, horizontally scrolling row of suggestion items. The holder inflates its own
 * layout and owns a private adapter. The inner list is set up once in init, and setInfo only swaps
 * in new data. When the suggestion has no title, the whole row is hidden.
 */
package th.ac.evbevo.cunex.lib.privilege.ui.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import th.ac.evbevo.cunex.lib.privilege.R
import th.ac.evbevo.cunex.lib.privilege.data.model.Suggestion
import th.ac.evbevo.cunex.lib.privilege.data.model.SuggestionItem
import th.ac.evbevo.cunex.lib.privilege.databinding.ListPrivilegeSuggestionViewholderBinding
import th.ac.evbevo.cunex.lib.privilege.ui.adapter.PrivilegeSuggestionAdapter
import th.ac.evbevo.cunex.lib.privilege.util.MarginItemDecoration

class PrivilegeListViewHolder(viewGroup: ViewGroup?) : RecyclerView.ViewHolder(
    LayoutInflater.from(viewGroup?.context).inflate(
        R.layout.list_privilege_suggestion_viewholder, viewGroup, false
    )
) {

    /**
     * Lazy, and used only in init, so each holder adds exactly one decoration, and rebinding never
     * stacks extra margins.
     */
    private val itemDecoration by lazy {
        MarginItemDecoration(itemView.resources.getDimensionPixelSize(R.dimen.dp_4))
    }

    val binding = ListPrivilegeSuggestionViewholderBinding.bind(itemView)
    var list: List<SuggestionItem> = listOf()
    /**
     * Each holder creates its own adapter instance, so rows never share item data.
     */
    var adapter: PrivilegeSuggestionAdapter = PrivilegeSuggestionAdapter()

    init {
        binding.listPrivilegeRecycle.run {
            layoutManager = LinearLayoutManager(itemView.context, LinearLayoutManager.HORIZONTAL, false)
            adapter = this@PrivilegeListViewHolder.adapter
            // Nested scrolling is turned off so that drags on the horizontal list do not also
            // scroll the parent list.
            isNestedScrollingEnabled = false
            addItemDecoration(itemDecoration)
        }
    }

    fun setInfo(data: Suggestion) {
        // A null items list becomes an empty list, so the adapter always gets a non-null list.
        list = data.items ?: emptyList()
        // Only the title decides visibility. A row with items but no title is hidden, yet its
        // adapter still gets the items below.
        if (data.title.isNullOrEmpty()) {
            itemView.visibility = View.GONE
        } else {
            itemView.visibility = View.VISIBLE
        }
        binding.txtTitle.text = data.title
        adapter.setData(list, false)
        // The full refresh after setData redraws every item, because the adapter gets no finer
        // change events here.
        adapter.notifyDataSetChanged()
    }
}
