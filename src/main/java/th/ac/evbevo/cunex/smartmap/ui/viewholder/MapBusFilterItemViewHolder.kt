/*
 * Binds one bus filter chip and swaps its colors by selection. A selected chip shows white text on
 * a card filled with the filter's color. An unselected chip shows text in that color on a white
 * card.
 */
package th.ac.evbevo.cunex.smartmap.ui.viewholder

import android.graphics.Color

import androidx.recyclerview.widget.RecyclerView

import th.ac.evbevo.cunex.R
import th.ac.evbevo.cunex.databinding.ItemMapBusFilterBinding
import th.ac.evbevo.cunex.smartmap.data.response.MapFilter

class MapBusFilterItemViewHolder(private val viewBinding: ItemMapBusFilterBinding) : RecyclerView.ViewHolder(viewBinding.root) {

    fun setInfo(filter: MapFilter, isSelecting: Boolean) {
        viewBinding.textViewFilter.text = filter.title
        if (isSelecting) {
            viewBinding.textViewFilter.setTextColor(itemView.context.getColor(R.color.white))
            // A null color falls back to "#ff0000". Color.parseColor throws
            // IllegalArgumentException for a string it cannot parse.
            val mColor= Color.parseColor(filter.color ?: "#ff0000")
            viewBinding.cardView.setCardBackgroundColor(mColor)
        } else {
            val mColor= Color.parseColor(filter.color ?: "#ff0000")
            viewBinding.textViewFilter.setTextColor(mColor)

            viewBinding.cardView.setCardBackgroundColor(Color.WHITE)
        }
    }

}
