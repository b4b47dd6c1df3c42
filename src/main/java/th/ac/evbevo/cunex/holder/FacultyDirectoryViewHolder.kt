/*
 * Inflates one faculty directory row and looks up its eight child views once, so an adapter can
 * fill them on each bind without searching the view tree again.
 */
package th.ac.evbevo.cunex.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import th.ac.evbevo.cunex.R

/**
 * parent may be null, and inflating with attachToRoot false leaves attaching the row to the
 * RecyclerView.
 */
class FacultyDirectoryViewHolder(parent: ViewGroup?) :
    RecyclerView.ViewHolder(
        LayoutInflater.from(parent?.context)
            .inflate(R.layout.faculty_directory_itemview, parent, false)
    ) {

    var txtTitle: TextView

    var txtSubTitle: TextView

    var layoutBG: View

    var imgBG: ImageView

    var viewFilter: View

    var imgNext: ImageView

    var cardView: CardView

    var bannerLogo: TextView

    /**
     * The fields are declared non-null, so each of these ids is expected in
     * faculty_directory_itemview.
     */
    init {
        txtTitle = itemView.findViewById(R.id.txt_title)
        txtSubTitle = itemView.findViewById(R.id.txt_sub_title)
        layoutBG = itemView.findViewById(R.id.layout_bg)
        imgBG = itemView.findViewById(R.id.img_bg)
        viewFilter = itemView.findViewById(R.id.view_filter)
        imgNext = itemView.findViewById(R.id.img_next)
        cardView = itemView.findViewById(R.id.cardView)
        bannerLogo = itemView.findViewById(R.id.banner_logo)
    }
}
