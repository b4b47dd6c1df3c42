/*
 * Wraps PrivilegeRecommendAdapter as one row of an outer list so that its horizontal scroll offset
 * survives recycling and saved state. The offset is kept in lastScrollX, which onRestoreState or
 * onViewRecycled fills and which is handed to the row on bind. boundHolder lets onSaveState read
 * the live offset while the row is on screen.
 */
package th.ac.evbevo.cunex.lib.privilege.ui.adapter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import th.ac.evbevo.cunex.lib.privilege.databinding.LayoutRecommendPrivilegesBinding
import th.ac.evbevo.cunex.lib.privilege.ui.viewholder.PrivilegeRecommendListViewHolder

/**
 * A single item adapter : to load one PrivilegeRecommendAdapter
 *
 */
class PrivilegeRecommendWrapperAdapter(
    private val adapter: PrivilegeRecommendAdapter
) : RecyclerView.Adapter<PrivilegeRecommendListViewHolder>() {

    // init this values with saved state
    private var lastScrollX: Int = 0

    /**
     * Holds the holder currently showing the row, or null once that holder is recycled.
     */
    private var boundHolder: PrivilegeRecommendListViewHolder? = null

    override fun getItemCount(): Int = 1
    /**
     * Saves the live offset of the bound row if there is one, else the offset that onViewRecycled
     * last recorded.
     */
    fun onSaveState(outState: Bundle) = (boundHolder?.getScrollXPosition() ?: lastScrollX).let {
        outState.putInt(KEY_SCROLL_X, it)
    }

    /**
     * This must run before the row binds, or the restored offset is not applied; a bundle without
     * the key yields 0.
     */
    fun onRestoreState(savedState: Bundle) {
        lastScrollX = savedState.getInt(KEY_SCROLL_X)
    }

    override fun getItemViewType(position: Int): Int = VIEW_TYPE

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PrivilegeRecommendListViewHolder {
        val binding = LayoutRecommendPrivilegesBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PrivilegeRecommendListViewHolder(binding)
    }

    override fun onBindViewHolder(holder: PrivilegeRecommendListViewHolder, position: Int) {
        holder.bind(adapter, lastScrollX)
        boundHolder = holder
    }

    override fun onViewRecycled(holder: PrivilegeRecommendListViewHolder) {
        lastScrollX = holder.getScrollXPosition()
        // Cleared only when the recycled holder is the tracked one, so a newer bound holder stays
        // tracked.
        if (boundHolder === holder) boundHolder = null
        super.onViewRecycled(holder)
    }

    companion object {
        const val VIEW_TYPE = 1002
        private const val KEY_SCROLL_X = "recommend_horizontal.wrapper.adapter.key_scroll_x"
    }
}
