/*
 * Renders one permission entry in a consent list: the description is always set, the title is
 * hidden when absent, and a checkbox image is styled by the entry's checkBoxMode string. bindData
 * is the only entry point; the caller passes the selection state and this holder just displays it,
 * with no click handling of its own.
 */
package th.ac.evbevo.cunex.holder.thirdparty

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import th.ac.evbevo.cunex.R
import th.ac.evbevo.cunex.databinding.AcceptConditionItemviewBinding
import th.ac.evbevo.cunex.extendsion.toPx
import th.ac.evbevo.cunex.pdpa.model.PermissionInfo

internal class ThirdAcceptPrivacyViewHolder(viewGroup: ViewGroup) : RecyclerView.ViewHolder(LayoutInflater.from(viewGroup.context).inflate(R.layout.accept_condition_itemview, viewGroup, false)) {

    val binding = AcceptConditionItemviewBinding.bind(itemView)

    fun bindData(isSelected: Boolean, info: PermissionInfo) = with(binding) {
        txtDescription.text = info.details
        hideTextIfEmpty(txtTitle, info.title)
        setCheckBoxMode(isSelected, info)
    }

    /**
     * Null and empty text both hide the view without setting its text, so a recycled view keeps
     * its earlier text while hidden.
     */
    private fun hideTextIfEmpty(textView: TextView, text: String?) {
        if (text.isNullOrEmpty()) {
            textView.visibility = View.GONE
        } else {
            textView.text = text
            textView.visibility = View.VISIBLE
        }
    }

    private fun setCheckBoxMode(isSelected: Boolean, info: PermissionInfo) {
        // "enable" shows a check or uncheck image by isSelected; "none" and any unknown mode hide
        // the image; "disable" switches to a pin icon tinted gray with 5.toPx() padding on each
        // side.
        when (info.checkBoxMode) {
            "enable" -> {
                binding.imgApprove.visibility = View.VISIBLE
                setSelectItem(isSelected)
            }
            "none" -> {
                binding.imgApprove.visibility = View.GONE
            }
            "disable" -> {
                binding.imgApprove.setImageResource(R.mipmap.ic_circle_pin)
                binding.imgApprove.setColorFilter(ContextCompat.getColor(itemView.context, R.color.txt_gray))
                binding.imgApprove.setPadding(5.toPx(), 5.toPx(), 5.toPx(), 5.toPx())
            }
            else -> binding.imgApprove.visibility = View.GONE
        }
    }

    /**
     * isChecked picks between the checked and unchecked checkbox drawables.
     */
    private fun setSelectItem(isChecked: Boolean) {

        if (isChecked) {
            binding.imgApprove.setImageResource(R.drawable.checkbox1_check)
        } else {
            binding.imgApprove.setImageResource(R.drawable.checkbox1_uncheck)
        }
    }
}
