/*
 * Holds the views of one board comment row: avatar, poster name, subtitle and detail text, like
 * and message icons, a more-menu icon, the like counter and a timeline view. Each icon also has
 * its wrapping FrameLayout looked up, so an adapter can work with either the icon or its
 * container. All lookups happen once per holder, in init.
 */
package th.ac.evbevo.cunex.holder.board

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.imageview.ShapeableImageView
import th.ac.evbevo.cunex.R
import th.ac.evbevo.cunex.databinding.BoardCommentItemBinding

class BoardCommentViewHolder(val binding: BoardCommentItemBinding) :
    RecyclerView.ViewHolder(binding.root) {
  var imageAvatar: ShapeableImageView? = null
  var namePosterTxt: TextView? = null
  var subtitlePosterTxt: TextView? = null
  var detailPosterTxt: TextView? = null
  var likeBtn: ImageView? = null
  var messageBtn: ImageView? = null
  var timeline: View? = null
  var likeCounter: TextView? = null
  var moremenu: ImageView? = null
  /**
   * The wrapper FrameLayouts are found separately from the icons inside them.
   */
  var groupLikeBtn: FrameLayout? = null
  var groupMessageBtn: FrameLayout? = null
  var groupMoremenu: FrameLayout? = null

  /**
   * RecyclerView reuses holders for different positions, so an adapter must set every one of these
   * views on each bind, or the previous comment's state will still show.
   */
  init {
    imageAvatar = itemView.findViewById(R.id.image_avatar)
    namePosterTxt = itemView.findViewById(R.id.name_poster_txt)
    subtitlePosterTxt = itemView.findViewById(R.id.subtitle_poster_txt)
    detailPosterTxt = itemView.findViewById(R.id.detail_poster_txt)
    likeBtn = itemView.findViewById(R.id.like_btn)
    messageBtn = itemView.findViewById(R.id.message_btn)
    timeline = itemView.findViewById(R.id.timeline)
    likeCounter = itemView.findViewById(R.id.like_counter)
    moremenu = itemView.findViewById(R.id.moremenu)
    groupLikeBtn = itemView.findViewById(R.id.group_like_btn)
    groupMessageBtn = itemView.findViewById(R.id.group_message_btn)
    groupMoremenu = itemView.findViewById(R.id.group_moremenu)
  }
}
