/*
 * Fills one expanded map mode tile from either a favorite entry or a MapMode. setInfoFavoriteData
 * loads the favorite's image with Glide and shows its title only when the id is non-empty. setInfo
 * takes the icon and title from the mode and sets whether the tile is enabled.
 */
package th.ac.evbevo.cunex.smartmap.ui.viewholder

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

import th.ac.evbevo.cunex.R
import th.ac.evbevo.cunex.databinding.ItemMapModeHomeExpandBinding
import th.ac.evbevo.cunex.smartmap.data.enum_.MapMode
import th.ac.evbevo.cunex.utils.FavoriteDataItem

class MapModeExpandItemViewHolder(private val viewBinding: ItemMapModeHomeExpandBinding) : RecyclerView.ViewHolder(viewBinding.root) {

    fun setInfoFavoriteData(item: FavoriteDataItem) {
        // An empty id hides both views with GONE, so the tile collapses instead of leaving blank
        // space.
        if(item.id.length > 0){
            // If the image fails to load, Glide draws the round launcher icon instead.
            Glide.with(viewBinding.imageViewMode)
                .load(item.image)
                .apply(RequestOptions().error(R.mipmap.ic_launcher_round))
                .into(viewBinding.imageViewMode)

            viewBinding.textViewMode.text = item.title
            viewBinding.imageViewMode.visibility = View.VISIBLE
            viewBinding.textViewMode.visibility = View.VISIBLE
        }else {
            viewBinding.imageViewMode.visibility = View.GONE
            viewBinding.textViewMode.visibility = View.GONE
        }

    }

    fun setInfo(mode: MapMode, isDisable: Boolean) {
        viewBinding.imageViewMode.setImageResource(mode.activeIcon)
        viewBinding.textViewMode.text = itemView.context.getText(mode.modeTitleRes)
        // A disabled itemView does not pass clicks to its OnClickListener.
        itemView.isEnabled = !isDisable
    }
}
