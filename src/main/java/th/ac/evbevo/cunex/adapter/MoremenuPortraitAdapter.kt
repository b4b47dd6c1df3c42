/*
 * Shows MenuCatalogue sections as a vertical list in which each row holds a title and its own
 * nested RecyclerView of that catalogue's items. setData copies the given entries into the
 * adapter's own list and redraws. Each row holder binds its catalogue in setInfo, which attaches
 * that holder's ItemMoreMenuPortraitAdapter and hands it the items. The GlobalSearchViewModel
 * passes from this adapter through each holder to the inner adapter.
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
import th.ac.evbevo.cunex.globalsearch.ui.viewmodel.GlobalSearchViewModel
import th.ac.evbevo.cunex.service.model.favorite.MenuCatalogue

class MoremenuPortraitAdapter (
    private val globalSearchViewModel: GlobalSearchViewModel
):RecyclerView.Adapter<MoremenuPortraitAdapter.LayoutListCustomFavoriteViewHolder>(){
    lateinit var binding : LayoutListCustomFavoriteBinding
    val list: MutableList<MenuCatalogue> = mutableListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LayoutListCustomFavoriteViewHolder {
        val view = LayoutInflater
            .from(parent.context)
            .inflate(R.layout.layout_list_custom_favorite,parent,false)
        return LayoutListCustomFavoriteViewHolder(view,globalSearchViewModel)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: LayoutListCustomFavoriteViewHolder, position: Int) {
        holder.setInfo(list[position])
    }

    fun setData(list: List<MenuCatalogue>) {
        // The entries are copied into the adapter's own list, so later changes to the caller's
        // list do not reach the adapter until setData is called again.
        this.list.clear()
        this.list.addAll(list)
        this.notifyDataSetChanged()
    }

    class LayoutListCustomFavoriteViewHolder(
        itemView: View,
        globalSearchViewModel: GlobalSearchViewModel,
    ) : RecyclerView.ViewHolder(itemView) {

        var mInfo: MenuCatalogue? = null

        val binding = LayoutListCustomFavoriteBinding.bind(itemView)

        /**
         * The decoration is built once per holder, from the dp_8 dimension, on first use in init.
         */
        private val itemDecoration by lazy {
            val innerSpace = itemView.context.resources.getDimensionPixelSize(R.dimen.dp_8)
            MarginItemDecoration(innerSpace)
        }

        /**
         * Each holder owns one inner adapter and reuses it for every catalogue the holder is
         * rebound to.
         */
        var adapter : ItemMoreMenuPortraitAdapter? = ItemMoreMenuPortraitAdapter(globalSearchViewModel)

        init {
            // Removing the decoration before adding it means the inner RecyclerView carries at
            // most one copy of it.
            binding.recyclerCustomFavorite.removeItemDecoration(itemDecoration)
            binding.recyclerCustomFavorite.addItemDecoration(itemDecoration)
        }

        fun setInfo(info: MenuCatalogue) {
            mInfo = info
            binding.titleCustomFavorite.text = mInfo?.title
            binding.recyclerCustomFavorite.layoutManager =
                LinearLayoutManager(itemView.context, RecyclerView.VERTICAL, false)
            binding.recyclerCustomFavorite.adapter = adapter
            binding.recyclerCustomFavorite.isNestedScrollingEnabled = false
            // A catalogue with null items gets an empty list, so a recycled holder does not keep
            // showing the previous catalogue's items.
            adapter?.setData(mInfo?.items ?: listOf())
            adapter?.notifyDataSetChanged()
        }
    }
}
