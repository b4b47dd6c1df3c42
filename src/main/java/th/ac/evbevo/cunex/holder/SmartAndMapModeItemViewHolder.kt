/*
 * Binds one MapMode to a mode button. A selected mode gets the active background, white text and
 * its select icon, and any other mode gets the secondary background, black text and its active
 * icon. Both branches set all three, so a recycled row never keeps the look of its previous mode.
 */
package th.ac.evbevo.cunex.holder

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import th.ac.evbevo.cunex.R
import th.ac.evbevo.cunex.databinding.ItemSmartAndMapBinding
import th.ac.evbevo.cunex.smartmap.data.enum_.MapMode

class SmartAndMapModeItemViewHolder(private val viewBinding : ItemSmartAndMapBinding) : RecyclerView.ViewHolder(viewBinding.root) {

    fun setInfo(
        mode: MapMode,
        isSelecting: Boolean,
        isDisable: Boolean
    ) {

        // When a selectIcon is null, the selected state shows the activeIcon instead.
        if (isSelecting) {
            viewBinding.imageViewMode.setImageResource(mode.selectIcon ?: mode.activeIcon)
            viewBinding.linearSmartAndMap.setBackgroundColor(ContextCompat.getColor(itemView.getContext(),R.color.btn_mode_active_color))
            viewBinding.textViewMode.setTextColor(ContextCompat.getColor(itemView.getContext(),R.color.white))
        } else {
            viewBinding.linearSmartAndMap.setBackgroundColor(ContextCompat.getColor(itemView.getContext(),R.color.btn_secondary))
            viewBinding.imageViewMode.setImageResource(mode.activeIcon)
            viewBinding.textViewMode.setTextColor(ContextCompat.getColor(itemView.getContext(),R.color.black))
        }


        // The title comes from the mode's modeTitleRes string and is set again on each bind.
        viewBinding.textViewMode.setText(itemView.context.getText(mode.modeTitleRes))



        // isDisable only switches the item view's enabled flag; the styling above is the same
        // whether or not it is disabled.
        itemView.isEnabled = !isDisable

    }
}
