/*
 * Loads the image named by a URL or path string into the cover view of a map SOS row through
 * Glide, using the row's context.
 */
package th.ac.evbevo.cunex.adapter

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide

import th.ac.evbevo.cunex.databinding.ItemMapSosBinding

class MapSosItemViewHolder(
    private val viewBinding: ItemMapSosBinding
) : RecyclerView.ViewHolder(viewBinding.root) {
    fun setInfo(
       info : String
    ) {
        viewBinding.apply {
            Glide.with(itemView.context).load(info).into(imgCover)
        }
    }
}
