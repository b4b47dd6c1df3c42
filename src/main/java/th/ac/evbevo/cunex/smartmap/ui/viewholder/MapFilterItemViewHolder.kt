/*
 * Binds one map filter chip and styles it by isSelecting. A selected chip gets white text on the
 * pink filter background. Otherwise it gets primary dark text on the white background.
 */
package th.ac.evbevo.cunex.smartmap.ui.viewholder

import androidx.recyclerview.widget.RecyclerView

import th.ac.evbevo.cunex.R
import th.ac.evbevo.cunex.databinding.ItemMapFilterBinding
import th.ac.evbevo.cunex.smartmap.data.response.MapFilter

class MapFilterItemViewHolder(private val viewBinding: ItemMapFilterBinding) : RecyclerView.ViewHolder(viewBinding.root) {

    fun setInfo(filter: MapFilter, isSelecting: Boolean) {
        viewBinding.textViewFilter.text = filter.title
        // Both branches set the text color and the background, so a recycled holder never keeps
        // the previous row's style.
        if (isSelecting) {
            viewBinding.textViewFilter.setTextColor(itemView.context.getColor(R.color.white))
            viewBinding.root.setBackgroundResource(R.drawable.bg_filter_map_pink)
        } else {
            viewBinding.textViewFilter.setTextColor(itemView.context.getColor(R.color.colorPrimaryDark))
            viewBinding.root.setBackgroundResource(R.drawable.bg_filter_white)
        }
    }

}
