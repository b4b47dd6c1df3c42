/*
 * Fills one map mode tile on the home screen from either a favorite entry or a MapMode. For a
 * favorite with a non-empty id, Glide loads the image and the title is shown. Otherwise both views
 * are hidden. For a mode, the tile uses the mode's active icon and title resource and is disabled
 * when isDisable is true.
 */
package th.ac.evbevo.cunex.smartmap.ui.viewholder

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

import th.ac.evbevo.cunex.R
import th.ac.evbevo.cunex.databinding.ItemMapModeHomeBinding
import th.ac.evbevo.cunex.smartmap.data.enum_.MapMode
import th.ac.evbevo.cunex.utils.FavoriteDataItem

class MapModeItemViewHolder(private val viewBinding: ItemMapModeHomeBinding) : RecyclerView.ViewHolder(viewBinding.root) {

    fun setInfoFavoriteData(item: FavoriteDataItem) {
        // GONE removes the hidden views from layout, so a favorite with an empty id takes up no
        // space.
        if(item.id.length > 0){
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
        // A disabled view gives no clicks to its OnClickListener.
        itemView.isEnabled = !isDisable
    }

}
