/*
 * Lists place reservation entries. Each row shows a background image, a title, an optional
 * subtitle and a two-column grid of available slots fed by a nested SlotAdapter. A button under
 * each row shows or hides that grid. setData only swaps the list reference and does not notify, so
 * the caller must call notifyDataSetChanged afterwards.
 */
package th.ac.evbevo.cunex.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide

import th.ac.evbevo.cunex.R
import th.ac.evbevo.cunex.databinding.AvaliablePlaceItemviewBinding
import th.ac.evbevo.cunex.service.model.reservation.PlaceReservationInfo

class AvaliableRoomAdapter : RecyclerView.Adapter<AvaliableRoomAdapter.AvaliableRoomViewHolder>() {

    /**
     * Stays null until setData is called, and getItemCount reports 0 while it is null.
     */
    private var listAvaliablePlaceInfos: List<PlaceReservationInfo>? = null

    fun setData(list: List<PlaceReservationInfo>) {
        this.listAvaliablePlaceInfos = list
    }

    override fun onBindViewHolder(holder: AvaliableRoomViewHolder, position: Int) {
        listAvaliablePlaceInfos?.get(position)?.let {
            holder.bindData(it)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AvaliableRoomViewHolder {
        return AvaliableRoomViewHolder(parent)
    }

    override fun getItemCount(): Int {
        return listAvaliablePlaceInfos?.size ?: 0
    }

    /**
     * The row is inflated with attachToRoot false because RecyclerView attaches the row itself.
     */
    class AvaliableRoomViewHolder(view: ViewGroup?) : RecyclerView.ViewHolder(LayoutInflater.from(view?.context).inflate(R.layout.avaliable_place_itemview, view, false)) {
        var binding = AvaliablePlaceItemviewBinding.bind(itemView)

        /**
         * Lazy creation gives each holder one SlotAdapter, built on its first bind and reused each
         * time the holder is rebound to another place.
         */
        private val adapter: SlotAdapter by lazy {
            SlotAdapter()
        }

        fun bindData(info: PlaceReservationInfo) {
            Glide.with(this.itemView.context).load(info.img).into(binding.imgBg)
            binding.txtTitleItem.setText(info.title)
            if (info.subtitle.isNullOrEmpty()) {
                binding.txtSubTitleItem.visibility = View.GONE
            } else {
                binding.txtSubTitleItem.visibility = View.VISIBLE
            }
            // The text is set even when the view is hidden, so a recycled row never shows the
            // previous place's subtitle.
            binding.txtSubTitleItem.setText(info.subtitle)

            // A null or malformed titleColor makes parseColor throw. The catch then leaves the
            // color the view already had, which on a recycled row can be the previous place's
            // color.
            try {
                binding.txtTitleItem.setTextColor(Color.parseColor(info.titleColor))
            } catch (e: Exception) {

            }

            // The layout manager and adapter are assigned again on every bind, but the same
            // SlotAdapter instance is always the one assigned.
            with(binding.recyclerViewSlot) {
                layoutManager = GridLayoutManager(this@AvaliableRoomViewHolder.itemView.context, 2)
                adapter = this@AvaliableRoomViewHolder.adapter
            }
            adapter.setListInfo(info.availables)
            adapter.notifyDataSetChanged()

            // Each tap flips the grid between GONE and VISIBLE. The label switches to match, and
            // the arrow turns to 90 degrees when the grid is shown and -90 when it is hidden.
            binding.hide.setOnClickListener {
                if (binding.recyclerViewSlot.visibility == View.GONE) {
                    binding.txtHide.text = itemView.context.getString(R.string.RESERVATION_HIDE_TIME_BUTTON)
                    binding.imgV.rotation = 90F
                    binding.recyclerViewSlot.visibility = View.VISIBLE
                } else {
                    binding.txtHide.text = itemView.context.getString(R.string.RESERVATION_SHOW_TIME_BUTTON)
                    binding.imgV.rotation = -90F
                    binding.recyclerViewSlot.visibility = View.GONE
                }
            }

            // With data, the label follows the grid's current visibility, which carries over from
            // the holder's earlier binds. Without data, the button shows the status text (or an
            // empty string) and is disabled, so the grid cannot be toggled.
            if (info.hasData) {
                binding.txtHide.text = itemView.context.getString(if (binding.recyclerViewSlot.visibility == View.GONE) R.string.RESERVATION_SHOW_TIME_BUTTON else R.string.RESERVATION_HIDE_TIME_BUTTON)
                binding.imgV.visibility = View.VISIBLE
                binding.hide.isEnabled = true
                binding.hide.setBackgroundResource(R.drawable.bg_enable_hide_menu)
            } else {
                binding.txtHide.text = info.status ?: ""
                binding.imgV.visibility = View.GONE
                binding.hide.isEnabled = false
                binding.hide.setBackgroundResource(R.drawable.bg_enable_hide_menu)
            }
        }
    }

}
