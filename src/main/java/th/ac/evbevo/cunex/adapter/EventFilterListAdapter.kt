/*
 * Shows filter options as checkboxes, reporting each check through onSelect and each uncheck
 * through onRemove. Once setSelectFilter has supplied a selection, selectValue decides which boxes
 * appear checked; before that, each item's own isCheck decides. While no selection exists, setData
 * also reports the pre-checked items, so the owner can build its selection from them.
 */
package th.ac.evbevo.cunex.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import th.ac.evbevo.cunex.databinding.ItemEventFilterCheckboxBinding
import th.ac.evbevo.cunex.holder.EventFilterCheckboxViewHolder

class EventFilterListAdapter(
    private val onSelect : (FilterItem)-> Unit,
    private val onRemove: (FilterItem)->Unit
) : RecyclerView.Adapter<EventFilterCheckboxViewHolder>() {

    private var listFilter : List<FilterItem> = emptyList()
    private var selectValue : List<FilterItem> = emptyList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EventFilterCheckboxViewHolder {
        return EventFilterCheckboxViewHolder(
            ItemEventFilterCheckboxBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: EventFilterCheckboxViewHolder, position: Int) {
        val item = listFilter[position]
        holder.txtEvent?.text = item.text
        // The listener is cleared before isChecked is set, so restoring state on a recycled box
        // does not fire onSelect or onRemove.
        holder.checkboxEvent?.setOnCheckedChangeListener(null)
        // A match needs both value and text to be equal; if selectValue holds an item with value 2
        // and text "A", only items with both of those are checked.
        holder.checkboxEvent?.isChecked = if(selectValue.isEmpty()) item.isCheck else selectValue.any { (it.value == item.value) && it.text == item.text }
        holder.checkboxEvent?.setOnCheckedChangeListener { _, check ->
            if(check) {
                onSelect.invoke(item)
            }else{
                onRemove.invoke(item)
            }
        }
    }

    override fun getItemCount(): Int {
        return listFilter.size
    }

    fun setData(listFilter : List<FilterItem>){
        this.listFilter = listFilter
        if(selectValue.isEmpty()){
            listFilter.forEach{
                if(it.isCheck){
                  onSelect.invoke(it)
                }
            }
        }
        notifyDataSetChanged()
    }

    fun setSelectFilter(listFilter : List<FilterItem>){
        selectValue = listFilter
        notifyDataSetChanged()
    }
}
