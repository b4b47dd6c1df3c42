/*
 * Holds one reservation card row: it inflates the card layout into the parent without attaching
 * it, and exposes the title, subtitle, data text, background image and reserve button for an
 * adapter to fill. Each view is found lazily on first access and then cached for the holder's
 * lifetime.
 */
package th.ac.evbevo.cunex.holder.reservation

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import th.ac.evbevo.cunex.R

class MainReservationViewHolder(viewGroup: ViewGroup?)
    : RecyclerView.ViewHolder(LayoutInflater.from(viewGroup?.context)
    .inflate(R.layout.main_reservation_itemview, viewGroup, false)) {

    val txtTitle by lazy { itemView.findViewById<TextView>(R.id.txt_title_item) }
    val txtSubTitle by lazy { itemView.findViewById<TextView>(R.id.txt_subtitle_item) }
    val txtData by lazy { itemView.findViewById<TextView>(R.id.txt_data) }
    val imgBg by lazy { itemView.findViewById<ImageView>(R.id.img_bg) }
    val btnReserve by lazy { itemView.findViewById<Button>(R.id.btn_reserve) }

}
