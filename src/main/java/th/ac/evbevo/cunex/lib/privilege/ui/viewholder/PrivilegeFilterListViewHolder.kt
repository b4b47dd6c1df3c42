/*
 * Hosts a horizontal list of filter chips inside an outer list and lets the caller keep its scroll
 * position across rebinds. The caller reads getScrollXPosition before the holder is reused and
 * passes that value back into bind.
 */
package th.ac.evbevo.cunex.lib.privilege.ui.viewholder

import androidx.core.view.doOnPreDraw
import androidx.recyclerview.widget.RecyclerView
import th.ac.evbevo.cunex.lib.privilege.data.model.PrivilegeCategory
import th.ac.evbevo.cunex.lib.privilege.databinding.LayoutFilterPrivilegesBinding
import th.ac.evbevo.cunex.lib.privilege.ui.adapter.PrivilegeFilterAdapter

class PrivilegeFilterListViewHolder constructor(internal val viewBinding: LayoutFilterPrivilegesBinding) :
    RecyclerView.ViewHolder(viewBinding.root) {
    private lateinit var adapter: PrivilegeFilterAdapter
    private var list: MutableList<PrivilegeCategory> = mutableListOf()

    /**
     * The adapter is supplied by the caller and attached each time, so it can be shared or
     * replaced between binds.
     */
    fun bind(adapter: PrivilegeFilterAdapter, lastScrollX: Int) {
        this.adapter = adapter
        viewBinding.recyclerView.adapter = adapter
        // Restore the previous horizontal scroll once the list is laid out
        viewBinding.recyclerView.doOnPreDraw {
            // scrollBy is relative, so this reaches lastScrollX only when the list starts at
            // offset 0. For example, 240 gives an offset of 240.
            viewBinding.recyclerView.scrollBy(lastScrollX, 0)
        }
    }

    /**
     * Returns the current horizontal offset in pixels. This is the value bind expects as
     * lastScrollX.
     */
    fun getScrollXPosition() = viewBinding.recyclerView.computeHorizontalScrollOffset()
}
