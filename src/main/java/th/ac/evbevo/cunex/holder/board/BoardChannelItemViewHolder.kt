/*
 * Holds the views of one board channel row: image, title, description, extra text and overlay.
 * They are looked up by id once, when the holder is created, so an adapter can fill them on each
 * bind without searching the layout again. The binding is also exposed.
 */
package th.ac.evbevo.cunex.holder.board

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.imageview.ShapeableImageView
import th.ac.evbevo.cunex.R
import th.ac.evbevo.cunex.databinding.BoardChannelItemBinding

class BoardChannelItemViewHolder(val binding: BoardChannelItemBinding) :
    RecyclerView.ViewHolder(binding.root) {
  /**
   * Nullable because findViewById returns null when an id is missing from the inflated layout.
   */
  var channelImg: ShapeableImageView? = null
  var channelTitle: TextView? = null
  var channelDes: TextView? = null
  var channelExtra: TextView? = null
  var overlay: View? = null

  init {
    channelImg = itemView.findViewById(R.id.channel_img)
    channelTitle = itemView.findViewById(R.id.channel_title)
    channelDes = itemView.findViewById(R.id.channel_des)
    channelExtra = itemView.findViewById(R.id.channel_extra)
    overlay = itemView.findViewById(R.id.overlay)
  }
}
