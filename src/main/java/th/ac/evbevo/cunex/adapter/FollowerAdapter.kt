/*
 * Lists reservation followers, each with a name, a status, a status color and a profile picture.
 * The adapter keeps the list reference passed to setListInfo. clear drops that reference, so the
 * count falls to zero, and rows whose entry is null are left unbound.
 */
package th.ac.evbevo.cunex.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide

import th.ac.evbevo.cunex.R
import th.ac.evbevo.cunex.databinding.FollowerReservationItemviewBinding
import th.ac.evbevo.cunex.service.model.reservation.FollowerReserveInfo

class FollowerAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Null means no data, and getItemCount then reports 0.
     */
    private var listFollower: List<FollowerReserveInfo>? = null

    fun clear() {
        listFollower = null
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return FollowerItemViewHolder(parent)
    }

    override fun getItemCount(): Int {
        return if (listFollower != null) {
            listFollower!!.size
        } else {
            0
        }
    }

    fun setListInfo(list: List<FollowerReserveInfo>?) {
        listFollower = list
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val info = listFollower?.get(position)
        if (info != null && holder is FollowerItemViewHolder) {
            holder.bindInfo(info)
        }
    }

    class FollowerItemViewHolder(viewGroup: ViewGroup?) : RecyclerView.ViewHolder(
        LayoutInflater.from(viewGroup?.context)
            .inflate(R.layout.follower_reservation_itemview, viewGroup, false)
    ) {
        val binding = FollowerReservationItemviewBinding.bind(itemView)

        /**
         * A null status hides the status row (linearLayout11), while an empty status still shows
         * it with blank text. A color string that fails to parse turns the status gray instead of
         * throwing, and this includes the empty string used when color is null.
         */
        fun bindInfo(info: FollowerReserveInfo?) {
            binding.apply {

                // Background and bottom line are set on every bind, so recycled rows look the
                // same.
                layoutBg.setBackgroundResource(R.drawable.bg_white_solid_round_middle)

                txtName.text = info?.fullname
                txtStatus.text = info?.status ?: ""

                if(info?.status == null){
                    linearLayout11.visibility = View.GONE
                }else{
                    linearLayout11.visibility = View.VISIBLE
                }

                try {
                    txtStatus.setTextColor(Color.parseColor(info?.color ?: ""))
                }catch (e : Exception){
                    txtStatus.setTextColor(ContextCompat.getColor(this.root.context,R.color.colorTxtGray))
                }


                Glide.with(this.root.context)
                    .load(info?.image)
                    .into(imgProfile)

                lineBottom.visibility = View.VISIBLE
            }

        }
    }
}
