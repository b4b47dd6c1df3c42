/*
 * Binds one building filter row, showing the category and a checkbox that reflects the filter's
 * selected flag and writes changes back to it before reporting them.
 */
package th.ac.evbevo.cunex.smartmap.ui.viewholder

import androidx.recyclerview.widget.RecyclerView

import th.ac.evbevo.cunex.databinding.ItemBuildingFilterBinding
import th.ac.evbevo.cunex.service.model.mapBuildingFilter.ItemsResponse

class MapBuildingItemViewHolder(private val viewBinding: ItemBuildingFilterBinding) : RecyclerView.ViewHolder(viewBinding.root) {

    fun setInfo(filter: ItemsResponse, onCheckedChanged: (ItemsResponse, Boolean) -> Unit) {
        viewBinding.txtBuildFilter.text = filter.category
        // Removing the old listener first stops the isChecked assignment below from firing the
        // callback left by a recycled row.
        viewBinding.checkBuildFilter.setOnCheckedChangeListener(null)
        // A null selected is treated as checked.
        if(filter.selected?:true){
            viewBinding.checkBuildFilter.isChecked = true
        }else{
            viewBinding.checkBuildFilter.isChecked = false
        }
        viewBinding.checkBuildFilter.setOnCheckedChangeListener { compoundButton, checked ->
            filter.selected = checked
            onCheckedChanged(filter, checked)
        }
    }

}
