/*
 * Renders one privilege category chip with its title, an optional icon loaded from a remote URL,
 * and a selected or unselected color scheme. The caller passes the selection state on each bind,
 * and this holder does not track it.
 */
package th.ac.evbevo.cunex.lib.privilege.ui.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import th.ac.evbevo.cunex.lib.privilege.R
import th.ac.evbevo.cunex.lib.privilege.data.model.PrivilegeCategory
import th.ac.evbevo.cunex.lib.privilege.databinding.ItemFilterPrivilegeBinding

class PrivilegeFilterItemViewHolder(private val viewBinding: ItemFilterPrivilegeBinding) :
    RecyclerView.ViewHolder(viewBinding.root) {
    /**
     * Holds the last category bound in setInfo and is replaced on every bind.
     */
    private var info: PrivilegeCategory? = null

    fun setInfo(info: PrivilegeCategory, isSelecting: Boolean) {
        this.info = info
        viewBinding.textViewFilterPrivilege.text = info.title
        // A null or empty URL hides the icon with GONE, so the title takes up the space. Any URL
        // starts an asynchronous Glide load into the image view.
        if (info.imageIconUrl.isNullOrEmpty()) {
            viewBinding.imageViewFilterPrivilege.visibility = View.GONE
        } else {
            viewBinding.imageViewFilterPrivilege.visibility = View.VISIBLE
            Glide.with(itemView.context)
                .load(info.imageIconUrl)
                .into(viewBinding.imageViewFilterPrivilege)
        }
        // Unlike the coupon chip, the icon is not tinted here, so remote icons keep their own
        // colors and only the text and background change.
        if (isSelecting) {
            viewBinding.textViewFilterPrivilege.setTextColor(itemView.context.getColor(R.color.white))
            viewBinding.root.setBackgroundResource(R.drawable.bg_filter_pink)
        } else {
            viewBinding.textViewFilterPrivilege.setTextColor(itemView.context.getColor(R.color.black))
            viewBinding.root.setBackgroundResource(R.drawable.bg_filter_white)
        }
    }
}
