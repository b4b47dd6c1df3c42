/*
 * Shows a list of participants, each with a profile image, name and status line colored from the
 * item's own color string. The caller hands over the list with setInfo, and RecyclerView then asks
 * for the count and binds rows by position. No Glide request or color parse happens until a row is
 * bound.
 */
package th.ac.evbevo.cunex.adapter

import android.graphics.Color
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

import th.ac.evbevo.cunex.R
import th.ac.evbevo.cunex.holder.PaticipantViewHolder
import th.ac.evbevo.cunex.service.model.FollowerInfo

class ParticipantAdapter : RecyclerView.Adapter<PaticipantViewHolder>() {
    private var listInfo: List<FollowerInfo>? = null
    private var listener: OnClick? = null
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PaticipantViewHolder {
        return PaticipantViewHolder(parent)
    }

    override fun getItemCount(): Int {
        // A null list counts as zero rows. That means onBindViewHolder is only reached after
        // setInfo has supplied a list.
        return listInfo?.size ?: 0
    }

    override fun onBindViewHolder(holder: PaticipantViewHolder, position: Int) {
        val info = listInfo!![position]

        // If the image fails to load, the launcher icon is shown instead.
        Glide.with(holder.itemView.context)
            .load(info.image)
            .apply(
                RequestOptions()
                    .error(R.mipmap.ic_launcher_round)
            )
            .into(holder.imgProfile!!)

        holder.txtName?.text = info.fullname ?: ""
        holder.txtStatus?.text = info.status ?: ""

        // An empty or malformed color string makes parseColor throw, so the icon tint and text
        // color are left as they were.
        try {
            holder.imgStatus?.setColorFilter(Color.parseColor(info.color ?: ""))
            holder.txtStatus?.setTextColor(Color.parseColor(info.color ?: ""))
        } catch (ex: Exception) {
        }
    }

    fun setInfo(list: List<FollowerInfo>) {
        // Only the reference is swapped; the caller must notify the adapter for visible rows to
        // change.
        listInfo = list
    }

    fun setOnClickParticipant(listener: OnClick) {
        this.listener = listener
    }

    interface OnClick {
        fun onClickParticipant()
    }

}
