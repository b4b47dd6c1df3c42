/*
 * Shows one more-menu category: a title and a four-column grid of menu items backed by
 * ItemMoreMemuAdapter. The grid is wired once at construction. setInfo then swaps in a fresh
 * adapter for each bind before loading the new list.
 */
package th.ac.evbevo.cunex.holder

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import th.ac.evbevo.cunex.R
import th.ac.evbevo.cunex.adapter.ItemMoreMemuAdapter
import th.ac.evbevo.cunex.custom.MarginItemDecoration
import th.ac.evbevo.cunex.databinding.LayoutItemMoremenuBinding
import th.ac.evbevo.cunex.globalsearch.ui.viewmodel.GlobalSearchViewModel
import th.ac.evbevo.cunex.service.model.favorite.MenuCatalogueItem

class MoremenuViewHolder(
    val binding: LayoutItemMoremenuBinding,
    private val globalSearchViewModel: GlobalSearchViewModel
) :
    RecyclerView.ViewHolder(binding.root) {
    private val itemDecoration: MarginItemDecoration by lazy {
        val spacingInPixels = itemView.context.resources.getDimensionPixelSize(R.dimen.dp_8)
        MarginItemDecoration(spacingInPixels)
    }
    var adapter =
        ItemMoreMemuAdapter(itemView.context, globalSearchViewModel = globalSearchViewModel)
    var title = binding.root.findViewById<TextView>(R.id.title)
    var recyclerView = binding.root.findViewById<RecyclerView>(R.id.recyclerView)
    /**
     * The custom label starts hidden, and the safe call leaves txtCustom null if the layout has no
     * txt_custom.
     */
    var txtCustom = binding.root.findViewById<TextView>(R.id.txt_custom)?.apply {
        visibility = View.GONE
    }

    private fun initAdapter() {
        val gridLayoutManager = GridLayoutManager(binding.root.context, 4)
        recyclerView?.layoutManager = gridLayoutManager
        recyclerView?.adapter = adapter
        binding.recyclerView.isNestedScrollingEnabled = false

    }

    /**
     * The init block comes after the property initialisers, so adapter and recyclerView already
     * exist when initAdapter runs.
     */
    init {
        initAdapter()
    }

    fun setInfo(list: List<MenuCatalogueItem>) {
        // A new adapter per bind means a recycled holder keeps no items from the previous
        // category. initAdapter must follow so the grid shows this adapter.
        adapter =
            ItemMoreMemuAdapter(itemView.context, globalSearchViewModel = globalSearchViewModel)
        initAdapter()
        adapter.setData(list)
        adapter.notifyDataSetChanged()
    }
}
