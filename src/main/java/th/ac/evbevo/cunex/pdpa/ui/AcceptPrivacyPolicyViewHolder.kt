/*
 * Binds one row of a privacy-policy acceptance list: a divider, an optional title, a description
 * and a checkbox image. When selection is allowed, tapping the image flips the item's
 * isSelectedForDisplay, reports the new state and the item's code to the listener, and redraws the
 * checkbox through setSelectItem. Otherwise the image shows a gray pin and taps change nothing.
 */
package th.ac.evbevo.cunex.pdpa.ui

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import androidx.recyclerview.widget.RecyclerView
import th.ac.evbevo.cunex.R
import th.ac.evbevo.cunex.databinding.AcceptConditionItemviewBinding
import th.ac.evbevo.cunex.extendsion.toPx
import th.ac.evbevo.cunex.pdpa.model.ContentPrivacyPolicyDisplayInfo

class AcceptPrivacyPolicyViewHolder(view: ViewGroup) : RecyclerView.ViewHolder(
    LayoutInflater.from(view.context)
        .inflate(R.layout.accept_condition_itemview, view, false)
) {

    val binding = AcceptConditionItemviewBinding.bind(itemView)

    fun bindData(
        displayInfo: ContentPrivacyPolicyDisplayInfo,
        listener: AcceptionPrivacyPolicyAdapter.OnSelectItem?,
        canSelectItem: Boolean
    ) {
        // INVISIBLE hides the last row's divider but keeps its space, so row heights stay equal.
        if (displayInfo.isLastIndex) {
            binding.viewLine.visibility = View.INVISIBLE
        } else {
            binding.viewLine.visibility = View.VISIBLE
        }

        val info = displayInfo.info
        // The title shows only when it is non-null and non-empty; otherwise GONE removes its space
        // from the layout.
        if (info?.title != null && info.title!!.isNotEmpty()) {
            binding.txtTitle.visibility = View.VISIBLE
            binding.txtTitle.text = info.title ?: ""
        } else {
            binding.txtTitle.visibility = View.GONE
        }

        binding.txtDescription.text = info?.details ?: ""

        if (canSelectItem) {
            setSelectItem(displayInfo.isSelectedForDisplay)
        } else {
            binding.imgApprove.setImageResource(R.mipmap.ic_circle_pin)
            binding.imgApprove.setColorFilter(
                ContextCompat.getColor(
                    itemView.context,
                    R.color.txt_gray
                )
            )
            binding.imgApprove.setPadding(5.toPx(), 5.toPx(), 5.toPx(), 5.toPx())
        }

        // Each bind replaces the previous click listener, so a recycled holder acts only on the
        // item it currently shows.
        binding.imgApprove.setOnClickListener {
            if (canSelectItem) {
                // The flag is written back to the model, so the choice is kept when the row is
                // rebound.
                displayInfo.isSelectedForDisplay = !displayInfo.isSelectedForDisplay
                listener?.onChangeStatusItem(
                    displayInfo.isSelectedForDisplay,
                    info?.code ?: ""
                )
                setSelectItem(displayInfo.isSelectedForDisplay)
            }
        }
    }

    /**
     * Only the unchecked state sets a tint list.
     */
    private fun setSelectItem(isChecked: Boolean) {
        if (isChecked) {
            binding.imgApprove.setImageResource(R.drawable.checkbox1_check)
        } else {
            binding.imgApprove.setImageResource(R.drawable.checkbox1_uncheck)
            ImageViewCompat.setImageTintList(
                binding.imgApprove, ColorStateList.valueOf(
                    ContextCompat.getColor(itemView.context, R.color.btn_primary)
                )
            )
        }
    }
}
