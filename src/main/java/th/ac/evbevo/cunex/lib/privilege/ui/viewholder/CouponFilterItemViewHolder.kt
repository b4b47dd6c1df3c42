/*
 * Renders one coupon filter chip: its label and icon come from the filter type's resources, and
 * its colors depend on whether the filter is selected. Both branches set the text color, the icon
 * tint and the background, so a recycled chip never keeps the look of the filter it showed before.
 */
package th.ac.evbevo.cunex.lib.privilege.ui.viewholder

import android.graphics.PorterDuff
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import th.ac.evbevo.cunex.lib.privilege.R
import th.ac.evbevo.cunex.lib.privilege.data.enum_.MyCouponFilterType
import th.ac.evbevo.cunex.lib.privilege.databinding.ItemFilterPrivilegeBinding

class CouponFilterItemViewHolder(private val viewBinding: ItemFilterPrivilegeBinding) :
    RecyclerView.ViewHolder(viewBinding.root) {

    fun setInfo(filterType: MyCouponFilterType, isSelected: Boolean) {
        viewBinding.textViewFilterPrivilege.text = itemView.context.getString(filterType.typeNameResource)
        viewBinding.imageViewFilterPrivilege.setImageResource(filterType.iconResId)
        // The icon is always made visible, because this holder reuses the same layout as the
        // privilege filter chip, which can hide it.
        viewBinding.imageViewFilterPrivilege.visibility = View.VISIBLE

        if (isSelected) {
            viewBinding.textViewFilterPrivilege.setTextColor(itemView.context.getColor(R.color.white))
            // SRC_IN keeps the icon's shape (its alpha) but paints every visible pixel the given
            // color, so any icon drawable turns solid white here.
            viewBinding.imageViewFilterPrivilege.setColorFilter(
                itemView.context.getColor(R.color.white),
                PorterDuff.Mode.SRC_IN
            )
            viewBinding.root.setBackgroundResource(R.drawable.bg_filter_pink)
        } else {
            viewBinding.textViewFilterPrivilege.setTextColor(itemView.context.getColor(R.color.black))
            viewBinding.imageViewFilterPrivilege.setColorFilter(
                itemView.context.getColor(R.color.black),
                PorterDuff.Mode.SRC_IN
            )
            viewBinding.root.setBackgroundResource(R.drawable.bg_filter_white)
        }
    }
}
