/*
 * Presents PrivilegeFilterAdapter as a single row and keeps that row's horizontal scroll offset
 * across recycling and saved instance state. The offset is captured from the holder when it is
 * recycled and handed back on the next bind. onSaveState and onRestoreState write it to and read
 * it from a Bundle. Category selection passes through to the inner adapter.
 */
package th.ac.evbevo.cunex.lib.privilege.ui.adapter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import th.ac.evbevo.cunex.lib.privilege.databinding.LayoutFilterPrivilegesBinding
import th.ac.evbevo.cunex.lib.privilege.ui.viewholder.PrivilegeFilterListViewHolder

internal class PrivilegeFilterWrapperAdapter(private val adapter: PrivilegeFilterAdapter) :
    RecyclerView.Adapter<PrivilegeFilterListViewHolder>() {

    companion object {
        private const val KEY_SCROLL_X = "horizontal.wrapper.adapter.key_scroll_x"
        const val VIEW_TYPE = 1003
    }

    private var lastScrollX = 0
    private var selectedCategoryId = ""
    /**
     * Tracks the holder currently on screen so that a save can read its live offset. It is cleared
     * when that same holder is recycled.
     */
    private var boundHolder: PrivilegeFilterListViewHolder? = null

    override fun onBindViewHolder(holder: PrivilegeFilterListViewHolder, position: Int) {
        holder.bind(adapter = adapter, lastScrollX = lastScrollX)
        boundHolder = holder
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PrivilegeFilterListViewHolder {
        val binding = LayoutFilterPrivilegesBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return PrivilegeFilterListViewHolder(viewBinding = binding)
    }

    override fun onViewRecycled(holder: PrivilegeFilterListViewHolder) {
        lastScrollX = holder.getScrollXPosition()
        if (boundHolder === holder) boundHolder = null
        super.onViewRecycled(holder)
    }

    override fun getItemViewType(position: Int): Int = VIEW_TYPE

    fun onSaveState(outState: Bundle) {
        // Stores the current offset of the bound row, or the one recorded at the last recycle.
        outState.putInt(KEY_SCROLL_X, boundHolder?.getScrollXPosition() ?: lastScrollX)
    }

    /**
     * Only the scroll offset comes from the bundle. The selection re-applied here is the id
     * already held in memory.
     */
    fun onRestoreState(savedState: Bundle) {
        lastScrollX = savedState.getInt(KEY_SCROLL_X)
        selectCategory(categoryId = selectedCategoryId)
    }

    fun selectCategory(categoryId: String) {
        selectedCategoryId = categoryId
        adapter.selectCategory(categoryId = categoryId)
    }

    override fun getItemCount(): Int = 1
}
