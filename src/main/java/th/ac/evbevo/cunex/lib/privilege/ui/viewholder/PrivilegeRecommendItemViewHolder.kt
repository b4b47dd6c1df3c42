/*
 * Binds one recommended privilege entry into an item layout and handles taps on its favourite
 * icon. setInfo copies the fields of a PrivilegeWidgetInfo into the nested item views, picking
 * visibility, colors and the title row height, and stores the entry for later. The click listener
 * that setInfo installs calls the callback passed to setOnClickFavorite, then swaps the heart icon
 * based on the stored entry. The listener reads onClickFavorite only when tapped, so the callback
 * can be registered before or after setInfo.
 */
package th.ac.evbevo.cunex.lib.privilege.ui.viewholder

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.core.widget.ImageViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import th.ac.evbevo.cunex.lib.privilege.R
import th.ac.evbevo.cunex.lib.privilege.data.model.PrivilegeWidgetInfo
import th.ac.evbevo.cunex.lib.privilege.databinding.ItemRecommendPrivilegeBinding
import th.ac.evbevo.cunex.lib.privilege.util.extension.toDp

class PrivilegeRecommendItemViewHolder(
    val viewBinding: ItemRecommendPrivilegeBinding
) : RecyclerView.ViewHolder(viewBinding.root) {

    /**
     * Both heights are converted from dp once per holder: 56 is used when the title is collapsed
     * and 76 when it may show.
     */
    private val collapsedHeight = 56.toDp()
    private val uncollapseHeight = 76.toDp()
    /**
     * Kept so toggleFavButton can read the favourite flag of the last bound entry; it stays null
     * until setInfo runs.
     */
    private var privilegeWidgetInfo: PrivilegeWidgetInfo? = null
    private var onClickFavorite: (() -> Unit)? = null

    private fun setFavoriteButton() {
        with(viewBinding.item) {
            imageViewFav.setImageResource(R.drawable.ic_favourite)
        }
    }

    private fun setUnfavoriteButton() {
        with(viewBinding.item) {
            imageViewFav.setImageResource(R.drawable.ic_unfavourite)
        }
    }

    fun setInfo(info: PrivilegeWidgetInfo) {
        privilegeWidgetInfo = info
        with(viewBinding.item) {
            // Null and zero both hide the points row; for example, point 0 hides it and point 15
            // shows the text "15".
            if (info.point == null || info.point == 0)
                {
                    pointLinear.visibility = View.GONE
                }
            else
                {
                    pointLinear.visibility = View.VISIBLE
                    textPoint.text = info.point.toString()
                }
            textViewSubTitle.text = info.subtitle
            textViewButtonReceive.text = info.buttonTitle

            // Color.parseColor throws IllegalArgumentException on a string it cannot parse; when
            // the color is null, the text color is left as it was.
            info.buttonTitleColor?.let {
                textViewButtonReceive.setTextColor(Color.parseColor(it))
            }

            // The cast requires the title row's parent to be a ConstraintLayout; the edited params
            // are assigned back and requestLayout makes the new height take effect.
            val layoutParams = linearLayoutTitle.layoutParams as ConstraintLayout.LayoutParams
            if (info.collapseTitle) {
                layoutParams.height = collapsedHeight
                textViewTitle.visibility = View.GONE
            } else {
                layoutParams.height = uncollapseHeight
                if (!info.title.isNullOrEmpty()) {
                    textViewTitle.visibility = View.VISIBLE
                    textViewTitle.text = info.title
                } else textViewTitle.visibility = View.GONE
            }
            linearLayoutTitle.layoutParams = layoutParams
            linearLayoutTitle.requestLayout()

            Glide.with(itemView.context)
                .load(info.imageUrl)
                .into(imageViewItemPrivilege)

            if (!info.collapseTitle && !info.title.isNullOrEmpty()) {
                textViewTitle.visibility = View.VISIBLE
                textViewTitle.text = info.title
            } else textViewTitle.visibility = View.GONE

            // The badge and its shadow are shown or hidden together, and labelColor paints the
            // badge background and tints the shadow with the same color.
            if (!info.labelTitle.isNullOrEmpty()) {
                textViewBadge.visibility = View.VISIBLE
                textViewBadge.text = info.labelTitle
                imageViewBadgeShadow.visibility = View.VISIBLE
                info.labelColor?.let {
                    val color = Color.parseColor(it)
                    textViewBadge.setBackgroundColor(color)
                    ImageViewCompat.setImageTintList(imageViewBadgeShadow, ColorStateList.valueOf(color))
                }
            } else {
                textViewBadge.visibility = View.GONE
                imageViewBadgeShadow.visibility = View.GONE
            }

            if (info.isFavorite) setFavoriteButton()
            else setUnfavoriteButton()

            // Resource id 0 removes the background, so only the button text remains.
            if (info.isHideButton) {
                textViewButtonReceive.setBackgroundResource(0)
            } else {
                textViewButtonReceive.setBackgroundResource(R.drawable.bg_round_gradient_pink_to_darker)
            }

            imageViewFav.isVisible = !info.isHideFavorite

            // Each bind replaces the listener; the callback runs before the icon is swapped.
            imageViewFav.setOnClickListener {
                onClickFavorite?.invoke()
                toggleFavButton()
            }
        }
    }

    fun setOnClickFavorite(onClick: () -> Unit) {
        onClickFavorite = onClick
    }

    /**
     * Shows the icon opposite to the stored entry's isFavorite; if setInfo has not run yet, the
     * null case leaves the icon unchanged.
     */
    private fun toggleFavButton() {
        when (privilegeWidgetInfo?.isFavorite) {
            true -> setUnfavoriteButton()
            false -> setFavoriteButton()
            else -> {}
        }
    }
}
