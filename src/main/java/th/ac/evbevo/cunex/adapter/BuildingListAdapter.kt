/*
 * Shows building filter options, one per category, and passes each row's check changes on to
 * onFilterCheckedChanged. setData stores the full list and builds the shown list from it;
 * getSelectedItems and isAllSelected read only the shown list's selected flags.
 */
package th.ac.evbevo.cunex.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import th.ac.evbevo.cunex.databinding.ItemBuildingFilterBinding
import th.ac.evbevo.cunex.service.model.mapBuildingFilter.ItemsResponse
import th.ac.evbevo.cunex.smartmap.ui.viewholder.MapBuildingItemViewHolder

class BuildingListAdapter() : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val list = arrayListOf<ItemsResponse>()
    private val listFilter = arrayListOf<ItemsResponse>()
    var onFilterCheckedChanged: ((ItemsResponse, Boolean) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding =
            ItemBuildingFilterBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MapBuildingItemViewHolder(binding)
    }

    override fun getItemCount() = listFilter.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = listFilter.get(position)
        (holder as MapBuildingItemViewHolder).setInfo(item,
            { filterItem, isCheck -> onFilterCheckedChanged?.invoke(filterItem, isCheck) })
    }

    fun setData(list: List<ItemsResponse>) {

        // one entry per category
        val list_category = list.groupBy {
            it.category
        }.map {
            // groupBy keeps first-seen category order, and first() keeps the earliest entry of
            // each group: [A(cat1), B(cat1), C(cat2)] becomes [A, C].
            it.value.first()
        }

        this.list.clear()
        this.list.addAll(list)

        this.listFilter.clear()
        this.listFilter.addAll(list_category)
        notifyDataSetChanged()
    }

    fun getSelectedItems(): List<ItemsResponse> {
        return listFilter.filter {
            // A null selected flag counts as selected.
            it.selected ?: true
        }
    }

    fun isAllSelected(): Boolean {
        return listFilter.filter {
            // True only if a shown entry titled with either of the two "All" labels is selected or
            // has no selected flag.
            it.title == "ทั้งหมด" || it.title == "All"
        }.filter {
            it.selected ?: true
        }.isNotEmpty()
    }

}
