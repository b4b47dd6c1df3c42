/*
 * Inflates the appointment join confirmation row and looks up the name and profile image views
 * when the holder is created.
 */
package th.ac.evbevo.cunex.holder

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import th.ac.evbevo.cunex.R

class JoinAppointmentViewHolder(parent: ViewGroup?) :
    RecyclerView.ViewHolder(
        LayoutInflater.from(parent?.context)
            .inflate(R.layout.confirm_join_appointment, parent, false)
    ) {

    /**
     * These three button fields are never assigned in this class, so callers must use safe calls
     * on them.
     */
    var btnJoin: TextView? = null
    var btnMayBe: TextView? = null
    var btnDeny: TextView? = null

    var txtName: TextView

    var imgProfile: ImageView

    init {
        txtName = itemView.findViewById(R.id.txt_name)
        imgProfile = itemView.findViewById(R.id.img_profile)

    }
}
