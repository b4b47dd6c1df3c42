/*
 * Binds a list of MenuCatalogue sections into a RecyclerView, one row per catalogue, giving each
 * row's holder the shared GlobalSearchViewModel and that catalogue's items. Data enters only
 * through setData, which swaps in the whole list and redraws every row.
 */
package th.ac.evbevo.cunex.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import th.ac.evbevo.cunex.databinding.LayoutItemMoremenuBinding
import th.ac.evbevo.cunex.globalsearch.ui.viewmodel.GlobalSearchViewModel
import th.ac.evbevo.cunex.holder.MoremenuViewHolder
import th.ac.evbevo.cunex.service.model.favorite.MenuCatalogue

class MoremenuAdapter(
    private val globalSearchViewModel: GlobalSearchViewModel
) : RecyclerView.Adapter<MoremenuViewHolder>(){

    private var listItems = listOf<MenuCatalogue>()

    /* onCreate */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MoremenuViewHolder {
        val binding =
            LayoutItemMoremenuBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MoremenuViewHolder(binding, globalSearchViewModel)
    }

    /* onBind */
    override fun onBindViewHolder(holder: MoremenuViewHolder, position: Int) {
        val menuCatalogue = listItems[position]
        holder.title?.text = menuCatalogue.title
        // Color.parseColor throws IllegalArgumentException when titleColor is not a colour string
        // it can parse, such as #RRGGBB, so a bad value in the data stops this row from binding.
        holder.title?.setTextColor(Color.parseColor(menuCatalogue.titleColor))
        holder.setInfo(menuCatalogue.items)
    }

    /* Count */
    override fun getItemCount(): Int {
        return listItems.size
    }

    /* Set Data */
    fun setData(listItems: List<MenuCatalogue>) {
        this.listItems = listItems
        // The whole list is replaced at once, so every row is redrawn rather than only the rows
        // that changed.
        this.notifyDataSetChanged()
    }
}
