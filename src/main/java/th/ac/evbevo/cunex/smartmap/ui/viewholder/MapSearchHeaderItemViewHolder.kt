/*
 * Binds the search list header, showing the mode's title resource and hiding the top border when
 * asked.
 */
package th.ac.evbevo.cunex.smartmap.ui.viewholder

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import th.ac.evbevo.cunex.databinding.ItemMapSearchHeaderBinding
import th.ac.evbevo.cunex.smartmap.data.enum_.MapMode

class MapSearchHeaderItemViewHolder(private val viewBinding: ItemMapSearchHeaderBinding) : RecyclerView.ViewHolder(viewBinding.root) {

    fun setInfo(mapMode: MapMode, isHideBorderTop: Boolean) {
        viewBinding.apply {
            // INVISIBLE keeps the border's space, so the header's height does not change.
            borderTop.visibility = if (isHideBorderTop) View.INVISIBLE else View.VISIBLE
            textViewHeader.setText(mapMode.modeTitleRes)
        }
    }

}
