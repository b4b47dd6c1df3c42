/*
 * Row holder for a RecyclerView that inflates the pinned survival item layout. It looks up the
 * cover, title, detail, like, share and background views once, so an adapter can bind each row
 * without repeating the lookups.
 */
package th.ac.evbevo.cunex.survivial.holder

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import th.ac.evbevo.cunex.R

/**
 * Inflating with attachToRoot false leaves it to the RecyclerView to add the row.
 */
class SurvivalViewHolder (viewGroup: ViewGroup?) : RecyclerView.ViewHolder(LayoutInflater.from(viewGroup?.context).inflate(R.layout.survival_itemview_pinned, viewGroup, false)) {
    var imgCover: ImageView? = null
    var txtTitle: TextView? = null
    var txtDetail: TextView? = null

    var likeImg: ImageView? = null
    var shareImg: ImageView? = null
    var layoutBG: LinearLayout? = null
    init {
        imgCover = itemView.findViewById(R.id.img_cover)
        txtTitle = itemView.findViewById(R.id.txt_title)
        txtDetail = itemView.findViewById(R.id.txt_detail)

        likeImg = itemView.findViewById(R.id.like_img)
        shareImg = itemView.findViewById(R.id.share_img)

        layoutBG = itemView.findViewById(R.id.layoutBG)
    }
}
