/*
 * Shows every MyCouponFilterType constant as a tappable row in declaration order and keeps one
 * selected filter, starting at the first constant. A tap updates the selection, reports it to
 * onClick and redraws all rows.
 */
package th.ac.evbevo.cunex.lib.privilege.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import th.ac.evbevo.cunex.lib.privilege.data.enum_.MyCouponFilterType
import th.ac.evbevo.cunex.lib.privilege.databinding.ItemFilterPrivilegeBinding
import th.ac.evbevo.cunex.lib.privilege.ui.viewholder.CouponFilterItemViewHolder

class MyCouponTypeAdapter(private val onClick: (MyCouponFilterType) -> Unit) :
    RecyclerView.Adapter<CouponFilterItemViewHolder>() {

    private val filterList = MyCouponFilterType.values().toList()
    /**
     * first() throws if MyCouponFilterType has no constants.
     */
    private var selectedFilter = filterList.first()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CouponFilterItemViewHolder {
        val binding = ItemFilterPrivilegeBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return CouponFilterItemViewHolder(viewBinding = binding)
    }

    override fun onBindViewHolder(holder: CouponFilterItemViewHolder, position: Int) {
        val couponFilter = filterList[position]
        holder.setInfo(filterType = couponFilter, isSelected = couponFilter == selectedFilter)
        holder.itemView.setOnClickListener {
            selectedFilter = couponFilter
            onClick(couponFilter)
            // Rebinds every row so the previously selected row loses its highlight.
            notifyDataSetChanged()
        }
    }

    override fun getItemCount(): Int {
        return filterList.size
    }

    /**
     * Returns the current selection. This is the first constant until a row is tapped, and the
     * last tapped filter after that.
     */
    fun getDefaultSelectedFilter(): MyCouponFilterType {
        return selectedFilter
    }
}
