/*
 * Binds one privilege card with an image, optional points, a title, a badge, a button, and a
 * favourite toggle. setInfo stores the bound info and fills every view. The favourite click runs
 * the callback registered with setOnClickFavorite and then flips the heart icon locally, using the
 * isFavorite value stored at bind time. setPadding is separate from setInfo and adds spacing for
 * two-column grids, so the caller must call both.
 */
package th.ac.evbevo.cunex.lib.privilege.ui.viewholder

import android.graphics.Color
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import th.ac.evbevo.cunex.lib.privilege.R
import th.ac.evbevo.cunex.lib.privilege.data.model.PrivilegeWidgetInfo
import th.ac.evbevo.cunex.lib.privilege.databinding.ItemNormalPrivilegeBinding

class PrivilegeItemViewHolder(val viewBinding: ItemNormalPrivilegeBinding) :
    RecyclerView.ViewHolder(viewBinding.root) {
    private var privilegeWidgetInfo: PrivilegeWidgetInfo? = null

    private var onClickFavorite: (() -> Unit)? = null

    private fun setFavoriteButton() {
        viewBinding.item.imageViewFav.setImageResource(R.drawable.ic_favourite)
    }

    private fun setUnfavoriteButton() {
        viewBinding.item.imageViewFav.setImageResource(R.drawable.ic_unfavourite)
    }

    fun setInfo(info: PrivilegeWidgetInfo) {
        privilegeWidgetInfo = info

        viewBinding.item.apply {

            // A null point counts as 0, so both null and 0 hide the points row.
            if ((info.point ?: 0) == 0) {
                pointLinear.visibility = View.GONE
            } else {
                pointLinear.visibility = View.VISIBLE
                // Set point
                textPoint.text = info.point.toString()
            }

            // set Subtitle
            textViewSubTitle.text = info.subtitle

            //set Button
            textViewButtonReceive.text = info.buttonTitle
            // buttonTitleColor must be a string that Color.parseColor accepts, such as "#FF0000".
            // Otherwise it throws IllegalArgumentException.
            textViewButtonReceive.setTextColor(Color.parseColor(info.buttonTitleColor))

            Glide.with(itemView.context)
                .load(info.imageUrl)
                .into(imageViewItemPrivilege)

            val layoutParams = linearLayoutTitle.layoutParams as ConstraintLayout.LayoutParams
            // collapseTitle wins over title: when it is set, the title stays hidden even if it has
            // text.
            if (info.collapseTitle) {
                textViewTitle.visibility = View.GONE
            } else {
                if (info.title.isNullOrEmpty()) {
                    textViewTitle.visibility = View.GONE
                } else {
                    // set Title
                    textViewTitle.visibility = View.VISIBLE
                    textViewTitle.text = info.title
                }
            }
            linearLayoutTitle.layoutParams = layoutParams
            linearLayoutTitle.requestLayout()

            // The badge text and its shadow image are always shown or hidden together.
            if (info.labelTitle.isNullOrEmpty()) {
                textViewBadge.visibility = View.GONE
                imageViewBadgeShadow.visibility = View.GONE
            } else {
                textViewBadge.visibility = View.VISIBLE
                imageViewBadgeShadow.visibility = View.VISIBLE
                textViewBadge.text = info.labelTitle
            }
            if (info.isFavorite) {
                setFavoriteButton()
            } else {
                setUnfavoriteButton()
            }
            if (info.isHideButton) {
                // Resource id 0 removes the background, so a hidden button appears as plain text.
                textViewButtonReceive.setBackgroundResource(0)
            } else {
                textViewButtonReceive.setBackgroundResource(
                    R.drawable.bg_round_gradient_pink_to_darker
                )
            }
            imageViewFav.visibility = if (info.isHideFavorite) View.GONE else View.VISIBLE
            // A new listener replaces the old one on each bind. It reads onClickFavorite at click
            // time, so setOnClickFavorite may be called before or after setInfo.
            imageViewFav.setOnClickListener {
                onClickFavorite?.invoke()
                toggleFavButton()
            }
        }
    }

    private fun toggleFavButton() {
        // The icon follows the isFavorite value from the last bind. With no info bound, a click
        // changes nothing.
        when (privilegeWidgetInfo?.isFavorite) {
            true -> setUnfavoriteButton()
            false -> setFavoriteButton()
            else -> {}
        }
    }

    fun setOnClickFavorite(onClick: () -> Unit) {
        onClickFavorite = onClick
    }

    /**
     * Alternates horizontal padding for a two-column layout: even positions get 10dp on the left
     * and odd positions get 10dp on the right. For example, at density 2.0 position 3 gives left
     * 0, right 20px, and top and bottom 4px.
     */
    fun setPadding(position: Int) {
        val sizeDp10 = (10 * itemView.resources.displayMetrics.density).toInt()
        val sizeDp2 = (2 * itemView.resources.displayMetrics.density).toInt()

        val left = if (position % 2 == 0) sizeDp10 else 0
        val right = if (position % 2 == 0) 0 else sizeDp10

        val top = sizeDp2
        val bottom = sizeDp2

        viewBinding.item.root.setPadding(left, top, right, bottom)
    }
}
