/*
 * Shows one favourite slot as either a card with the link image or a no-content button, using view
 * binding. MyFavAdapter calls setListener and then setContent or setNoContentMode on each bind.
 * The click handlers set in init read the info, mode and listener fields at click time. In remove
 * mode a remove icon is shown and a tap on the image does nothing.
 */
package th.ac.evbevo.cunex.culinks.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import th.ac.evbevo.cunex.R
import th.ac.evbevo.cunex.culinks.model.CULinkInfo
import th.ac.evbevo.cunex.databinding.MyFavItemviewBinding

class MyFavViewHolder(viewGroup: ViewGroup) :
    RecyclerView.ViewHolder(
        LayoutInflater.from(viewGroup.context).inflate(
            R.layout.my_fav_itemview,
            viewGroup, false
        )
    ) {
    private var info: CULinkInfo? = null
    private var isInEditMode: Boolean = false
    private var listener: MyFavAdapter.OnAction? = null
    val binding = MyFavItemviewBinding.bind(itemView)

    init {
        binding.imgRemove.setOnClickListener {
            info?.let { info -> listener?.onClickRemoveMyFav(info) }
        }
        binding.imgNoContent.setOnClickListener { listener?.onClickAddMoreFavButton() }
        binding.imageContent.setOnClickListener {
            // In remove mode the image tap is ignored, so only the remove icon can act on the
            // item.
            if (isInEditMode) return@setOnClickListener
            info?.let { info -> listener?.onClickOpenDetail(info) }
        }
    }

    fun setNoContentMode() {
        binding.imgRemove.visibility = View.GONE
        binding.cardMyFavourite.visibility = View.GONE
        binding.imgNoContent.visibility = View.VISIBLE
    }

    fun setContent(isRemoveMode: Boolean, info: CULinkInfo) {
        this.isInEditMode = isRemoveMode
        this.info = info
        // Glide loads the image asynchronously into imageContent, with the request tied to the
        // lifecycle of the item view.
        Glide.with(this.itemView).load(info.image).into(binding.imageContent)
        binding.cardMyFavourite.visibility = View.VISIBLE
        binding.imgNoContent.visibility = View.GONE
        if (isRemoveMode) {
            binding.imgRemove.visibility = View.VISIBLE
        } else {
            binding.imgRemove.visibility = View.GONE
        }
    }

    fun setListener(listener: MyFavAdapter.OnAction?) {
        this.listener = listener
    }

}
