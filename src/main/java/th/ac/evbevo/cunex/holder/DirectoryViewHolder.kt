/*
 * Inflates one directory tile and looks up its title, subtitle, background layout and background
 * image once. An adapter can then set the text and artwork on each bind without searching again.
 */
package th.ac.evbevo.cunex.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import th.ac.evbevo.cunex.R

class DirectoryViewHolder(view: ViewGroup?) : RecyclerView.ViewHolder(
    LayoutInflater.from(view?.context).inflate(R.layout.directory_itemview, view, false)
) {

    var txtTitle: TextView? = null
    var txtSubTitle: TextView? = null
    var layoutBG: View? = null
    var imgBG: ImageView? = null

    /**
     * A field stays null if the inflated layout has no view with that id.
     */
    init {
        txtTitle = itemView.findViewById(R.id.txt_title)
        txtSubTitle = itemView.findViewById(R.id.txt_sub_title)
        layoutBG = itemView.findViewById(R.id.layout_bg)
        imgBG = itemView.findViewById(R.id.img_bg)
    }

}
