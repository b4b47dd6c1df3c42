/*
 * Shows a vertical list of catalogue sections, each with a title and its own nested list of items,
 * and turns an add or remove tap on an item into a stored favorite change. Each view holder owns
 * one CustomFavoriteListAdapter and rebinds it with the section's items. On a tap, the holder logs
 * an analytic event, writes or clears a slot through CopyFavoriteMenu, and then passes the item
 * and the add flag to the outer listener. setOnClickFavorite must be called before any row is
 * bound, because binding dereferences that listener with !!.
 */
package th.ac.evbevo.cunex.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import th.ac.evbevo.cunex.R
import th.ac.evbevo.cunex.custom.MarginItemDecoration
import th.ac.evbevo.cunex.databinding.LayoutListCustomFavoriteBinding
import th.ac.evbevo.cunex.service.model.favorite.MenuCatalogue
import th.ac.evbevo.cunex.service.model.favorite.MenuCatalogueItem
import th.ac.evbevo.cunex.service.req.ReqAnalyticLogData
import th.ac.evbevo.cunex.utils.AnalyticLog
import th.ac.evbevo.cunex.utils.AppUtils
import th.ac.evbevo.cunex.utils.CopyFavoriteMenu
import th.ac.evbevo.cunex.utils.FavoriteDataItem

class CustomFavoriteAdapter :
    RecyclerView.Adapter<CustomFavoriteAdapter.LayoutListCustomFavoriteViewHolder>() {

    /**
     * setData replaces this backing list. `list` returns the same object typed as List, so callers
     * see later setData changes.
     */
    private val mutableList = mutableListOf<MenuCatalogue>()
    lateinit var binding: LayoutListCustomFavoriteBinding

    val list: List<MenuCatalogue>
        get() = mutableList

    /**
     * This stays null until setOnClickFavorite runs. onBindViewHolder uses !! on it, so binding a
     * row before it is set throws a NullPointerException.
     */
    private var onClick: ((MenuCatalogueItem, Boolean) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LayoutListCustomFavoriteViewHolder {
        val newView = LayoutInflater.from(parent.context)
            .inflate(R.layout.layout_list_custom_favorite, parent, false)
        return LayoutListCustomFavoriteViewHolder(newView)
    }

    override fun getItemCount(): Int = mutableList.size

    override fun onBindViewHolder(holder: LayoutListCustomFavoriteViewHolder, position: Int) {
        holder.setInfo(mutableList[position], onClick!!)
    }

    /**
     * The items are copied into the backing list, so later changes to the caller's list don't
     * reach the adapter until setData is called again. Then every row is redrawn.
     */
    fun setData(list: List<MenuCatalogue>) {
        mutableList.clear()
        mutableList.addAll(list)
        notifyDataSetChanged()
    }

    fun setOnClickFavorite(onClick: (MenuCatalogueItem, Boolean) -> Unit) {
        this.onClick = onClick
    }

    class LayoutListCustomFavoriteViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        val binding = LayoutListCustomFavoriteBinding.bind(itemView)
        var mInfo: MenuCatalogue? = null

        /**
         * This is built lazily, once per holder, from the dp_8 dimension.
         */
        private val itemDecoration: MarginItemDecoration by lazy {
            MarginItemDecoration(
                itemView.context.resources.getDimensionPixelSize(
                    R.dimen.dp_8
                )
            )
        }

        /**
         * Each holder keeps one nested adapter and reuses it when the holder is recycled for
         * another section.
         */
        var adapter: CustomFavoriteListAdapter? = CustomFavoriteListAdapter()

        /**
         * The decoration is added only here, at construction. If it were added in setInfo, a
         * recycled holder would stack one more margin decoration on every rebind.
         */
        init {
            binding.recyclerCustomFavorite.addItemDecoration(itemDecoration)
        }

        /**
         * Each bind resets the layout manager and adapter and replaces the nested click handler,
         * so the handler uses this bind's onClick and not the one from a previous section.
         */
        fun setInfo(info: MenuCatalogue, onClick: (MenuCatalogueItem, Boolean) -> Unit) {
            mInfo = info
            binding.titleCustomFavorite.text = mInfo?.title
            binding.recyclerCustomFavorite.layoutManager =
                LinearLayoutManager(itemView.context, RecyclerView.VERTICAL, false)
            binding.recyclerCustomFavorite.adapter = adapter
            binding.recyclerCustomFavorite.isNestedScrollingEnabled = false
            adapter?.setOnClickFavorite { itemList, isSelected ->
                val currentDataItemList = CopyFavoriteMenu.readExistingData(itemView.context)
                if (isSelected) {
                    AnalyticLog.addNewData(
                        binding.root.context, ReqAnalyticLogData(
                            action = "favorite_add",
                            detail = itemList.id,
                            user = AppUtils.profileInfo?.user ?: "0",
                            previous_action = "",
                            source = ""
                        )
                    )
                    // Put the new favorite into the first empty slot
                    val emptyIndex = currentDataItemList.data.indexOfFirst { it.id.isEmpty() }
                   // For example, stored ids ["a", "", "b"] give slot 1. When no slot is empty,
                   // indexItem is null and nothing is stored, but the analytic event has already
                   // been logged and onClick still runs.
                   val indexItem = if (emptyIndex != -1) emptyIndex else null
                    if (indexItem != null) {
                        CopyFavoriteMenu.updateDataAtIndex(
                            itemView.context,
                            indexItem,
                            FavoriteDataItem(
                                title = itemList.title,
                                image = itemList.image,
                                itemType = itemList.itemtype,
                                id = itemList.id,
                                index = indexItem,
                                pinned = itemList.pinned
                            )
                        )
                    }
                } else {
                    AnalyticLog.addNewData(
                        binding.root.context, ReqAnalyticLogData(
                            action = "favorite_remove",
                            detail = itemList.id,
                            user = AppUtils.profileInfo?.user ?: "0",
                            previous_action = "",
                            source = ""
                        )
                    )
                    // Only the first slot whose id equals the tapped item's id is found. Requiring
                    // a non-empty id means a blank stored slot can never count as the item being
                    // removed.
                    val indexItem =
                        currentDataItemList.data.indexOfFirst { it.id.isNotEmpty() && it.id == itemList.id }
                        .takeIf { it != -1 }
                    if (indexItem != null) {
                        CopyFavoriteMenu.updateDataAtIndex(itemView.context, indexItem)
                    }
                }
                // The outer listener is called after the storage step, whether or not a slot
                // matched.
                onClick(itemList, isSelected)
            }
            // When the section has no items, the nested list is set to empty.
            adapter?.setData(mInfo?.items ?: emptyList())
            adapter?.notifyDataSetChanged()
        }
    }
}
