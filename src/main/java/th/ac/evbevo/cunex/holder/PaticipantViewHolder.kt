/*
 * Inflates one participant row and looks up its status icon, status text, name and profile image
 * once, when the holder is built; the adapter fills these views.
 */
package th.ac.evbevo.cunex.holder

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import th.ac.evbevo.cunex.R

class PaticipantViewHolder(
    viewGroup: ViewGroup?
) : RecyclerView.ViewHolder(
    LayoutInflater.from(viewGroup?.context).inflate(
        R.layout.participants_itemview,
        viewGroup,
        false
    )
) {
    var imgStatus = itemView.findViewById<ImageView>(R.id.img_status)
    var txtStatus = itemView.findViewById<TextView>(R.id.txt_status)

    var txtName = itemView.findViewById<TextView>(R.id.txt_name)
    var imgProfile = itemView.findViewById<ImageView>(R.id.img_profile)
}
