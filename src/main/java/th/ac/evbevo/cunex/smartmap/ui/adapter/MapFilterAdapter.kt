/*
 * Backs a filter list that keeps either one selected filter or several, depending on
 * setMultiSelect. setData replaces the rows and picks an initial selection, selectFilter and
 * toggleMultiSelect change it, and onBindViewHolder compares each row's value with selectedFilter
 * or selectedFilters to draw it. Row clicks only hand the item to the callback, so callers change
 * the selection themselves and then refresh the adapter. setMultiSelect must be called before
 * setData for the default pick to use the intended mode.
 */
package th.ac.evbevo.cunex.smartmap.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder

import th.ac.evbevo.cunex.databinding.ItemMapFilterBinding
import th.ac.evbevo.cunex.smartmap.data.response.MapFilter
import th.ac.evbevo.cunex.smartmap.ui.viewholder.MapFilterItemViewHolder

open class MapFilterAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    protected val list = mutableListOf<MapFilter>()
    protected var selectedFilter: MapFilter? = null
    /**
     * Used only when isMultiSelect is true; selectedFilter serves single-select mode.
     */
    protected var selectedFilters = mutableListOf<MapFilter>()
    protected var onClickMode: ((MapFilter) -> Unit)? = null

    private var isMultiSelect = false

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemMapFilterBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return MapFilterItemViewHolder(binding)
    }

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Rows match the selection by value, not by identity, so a selection still shows after
        // setData supplies new objects with equal values.
        val isSelected = if (isMultiSelect) {
            selectedFilters.any { it.value == list[position].value }
        } else {
            (list[position].value == selectedFilter?.value)
        }
        (holder as MapFilterItemViewHolder).setInfo(list[position], isSelected)

        holder.itemView.setOnClickListener {
            onClickMode?.invoke(list[position])
        }
    }

    open fun setData(list: List<MapFilter>) {
        this.list.clear()
        this.list.addAll(list)

        if (list.isNotEmpty()) {
            if (isMultiSelect) {
                // In multi-select mode an existing selection is kept, and the first item is picked
                // only when nothing is selected yet.
                if (selectedFilters.isEmpty()) {
                    toggleMultiSelect(list.first())
                }
            } else {
                selectFilter(list.first())
            }
        }

        // An item already flagged selected wins over the default pick. For example, with A
        // unflagged and B flagged, selectFilter picks A above and this line replaces it with B. An
        // empty list clears selectedFilter.
        selectedFilter = list.firstOrNull { it.selected } ?: if (list.isNotEmpty()) selectedFilter else null

        notifyDataSetChanged()
    }

    open fun selectFilter(filter: MapFilter) {
        selectedFilter = filter
    }

    open fun toggleMultiSelect(filter: MapFilter) {
        // Before toggling, the first selected entry with a null or empty value is removed. As a
        // result, toggling an empty-value filter adds it back rather than removing it.
        var statusAll = selectedFilters.indexOfFirst { it.value.isNullOrEmpty() }
        if (selectedFilters.isNotEmpty()) {
            if (statusAll != -1) {
                selectedFilters.removeAt(statusAll)
            }
        }
        var filterIndex = selectedFilters.indexOfFirst { it.value == filter.value }
        if (filterIndex != -1) {
            selectedFilters.removeAt(filterIndex)
        } else {
            selectedFilters.add(filter)
        }
    }

    open fun clearSelect() {
        // Resets both modes to the first row; no redraw is requested here.
        selectedFilters.clear()
        if (list.isNotEmpty()) {
            toggleMultiSelect(list.first())
            selectFilter(list.first())
        }
    }

    fun setOnClickFilter(onClick: (MapFilter) -> Unit) {
        onClickMode = onClick
    }

    /**
     * Returns the live selectedFilters list, not a copy.
     */
    val mapFilters: List<MapFilter> get() = selectedFilters

    fun setMultiSelect(isMultiSelect: Boolean) {
        this.isMultiSelect = isMultiSelect
    }
}
