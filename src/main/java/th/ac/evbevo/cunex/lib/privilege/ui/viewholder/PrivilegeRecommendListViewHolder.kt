/*
 * Hosts a horizontal list of recommended privileges inside an outer list row. bind attaches the
 * given adapter and restores a horizontal offset, and getScrollXPosition reports the current
 * offset in pixels, which can later be passed back to bind.
 */
package th.ac.evbevo.cunex.lib.privilege.ui.viewholder

import androidx.core.view.doOnPreDraw
import androidx.recyclerview.widget.RecyclerView
import th.ac.evbevo.cunex.lib.privilege.data.model.PrivilegeWidgetInfo
import th.ac.evbevo.cunex.lib.privilege.databinding.LayoutRecommendPrivilegesBinding
import th.ac.evbevo.cunex.lib.privilege.ui.adapter.PrivilegeRecommendAdapter

class PrivilegeRecommendListViewHolder(
    private val viewBinding: LayoutRecommendPrivilegesBinding
) : RecyclerView.ViewHolder(viewBinding.root) {
    private var adapter: PrivilegeRecommendAdapter? = null
    private var list: List<PrivilegeWidgetInfo> = ArrayList()

    fun bind(adapter: PrivilegeRecommendAdapter, lastScrollX: Int) {
        this.adapter = adapter
        viewBinding.recyclerView.adapter = adapter
        // The scroll waits until just before the first draw, because before layout the list has no
        // measured children for scrollBy to move.
        viewBinding.recyclerView.doOnPreDraw {
            viewBinding.recyclerView.scrollBy(lastScrollX, 0)
        }
    }

    fun getScrollXPosition(): Int = viewBinding.recyclerView.computeHorizontalScrollOffset()
}
