/*
 * Holds the views of one board post row for a RecyclerView. The generated binding's root is passed
 * to the superclass, so itemView and binding.root are the same view. Each field below is looked up
 * once by id when the holder is built, which lets an adapter fill the row on each bind without
 * searching the view tree again.
 */
package th.ac.evbevo.cunex.holder.board

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.imageview.ShapeableImageView
import th.ac.evbevo.cunex.R
import th.ac.evbevo.cunex.databinding.BoardItemBinding

/**
 * The binding and the findViewById fields point at the same widgets, so an adapter may use either
 * one to reach a given view.
 */
class BoardItemViewHolder(val binding: BoardItemBinding) : RecyclerView.ViewHolder(binding.root) {

    /**
     * findViewById gives back a platform type, so a field whose id is missing from the inflated
     * layout holds null, and the failure only shows when that field is first used.
     */
    var imgAvatar = itemView.findViewById<ShapeableImageView>(R.id.img_avatar)
    var namePoster = itemView.findViewById<TextView>(R.id.name_poster)
    var datePoster = itemView.findViewById<TextView>(R.id.date_poster)
    var likeBtn = itemView.findViewById<ImageView>(R.id.like_btn)
    var favoriteBtn = itemView.findViewById<ImageView>(R.id.favorite_btn)
    var sharedBtn = itemView.findViewById<ImageView>(R.id.shared_btn)
    var btnComment = itemView.findViewById<LinearLayout>(R.id.btn_comment)
    var viewDetail = itemView.findViewById<TextView>(R.id.view_detail)
    var recycleImageView = itemView.findViewById<RecyclerView>(R.id.recycle_image_view)
    var descriptionLinear = itemView.findViewById<LinearLayout>(R.id.description_linear)
    var txtDes = itemView.findViewById<TextView>(R.id.txt_des)
    var txtSeeMore = itemView.findViewById<TextView>(R.id.txt_see_more)
    var linearImageMoreThan = itemView.findViewById<LinearLayout>(R.id.linear_image_more_than)
    /**
     * The three poster images, overlay and txtCountLoadMore are looked up together alongside
     * linearImageMoreThan, as a group of views for a row showing several images.
     */
    var imgPoster1 = itemView.findViewById<ShapeableImageView>(R.id.img_poster_1)
    var imgPoster2 = itemView.findViewById<ShapeableImageView>(R.id.img_poster_2)
    var imgPoster3 = itemView.findViewById<ShapeableImageView>(R.id.img_poster_3)
    var overlay = itemView.findViewById<View>(R.id.overlay)
    var txtCountLoadMore = itemView.findViewById<TextView>(R.id.txt_count_load_more)
    var likeCounter = itemView.findViewById<TextView>(R.id.like_counter)
    var bgBlack = itemView.findViewById<ImageView>(R.id.bg_black)
    var imageOnlyOne = itemView.findViewById<ImageView>(R.id.image_only_one)
}
