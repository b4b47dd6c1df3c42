/*
 * Renders one selectable date in the reservation availability filter: a formatted date without
 * year, an availability title, and backgrounds and colours set from the item's select, enabled and
 * quantity fields.
 */
package th.ac.evbevo.cunex.adapter

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import th.ac.evbevo.cunex.R
import th.ac.evbevo.cunex.databinding.ReservationFilterAvailablePlaceItemBinding
import th.ac.evbevo.cunex.service.model.reservation.SearchDateRes
import th.ac.evbevo.cunex.utils.DateUtils

class MapReservationFilterDateItemViewHolder(
    private val viewBinding: ReservationFilterAvailablePlaceItemBinding
) : RecyclerView.ViewHolder(viewBinding.root) {
    fun setInfo(
        filter: SearchDateRes
    ) {
        // The date string is parsed, reformatted without a year, and then every occurrence of the
        // Thai literal is removed from the result.
        viewBinding.dateTxt.text =  DateUtils.parseDateToFormatEN(
            DateUtils.getParseDate(filter.dateValue),
            DateUtils.FORMAT_ONLY_DATE_WITHOUT_YEAR
        ).replace("วัน","")

        viewBinding.availableTxt.text = filter.title
        when(filter.isSelect){
            true->{
                viewBinding.linearItemFilter.setBackgroundResource(R.drawable.primary_round_radius_8)
            } else->{
            viewBinding.linearItemFilter.setBackgroundResource(R.drawable.gray_round_radius_8)
            }
        }
        // A date counts as unavailable when it is disabled or has a quantity of zero or below. For
        // example, an enabled item with qty 0 still gets black text on the black-round background,
        // while an enabled item with qty 3 gets the primary colour on pink.
        if(!filter.enabled || filter.qty <=0) {
            viewBinding.availableTxt.setTextColor(
                ContextCompat.getColor(viewBinding.root.context, R.color.black)
            )
            viewBinding.availableTxt.setBackgroundResource(R.drawable.bg_round_black)
        }else{
            viewBinding.availableTxt.setTextColor(
                ContextCompat.getColor(viewBinding.root.context,R.color.btn_primary)
            )
            viewBinding.availableTxt.setBackgroundResource(R.drawable.bg_round_solid_pink)
        }
    }

}
