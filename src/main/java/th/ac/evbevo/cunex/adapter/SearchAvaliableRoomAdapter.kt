/*
 * Shows one row per place, each with a title, an optional subtitle and its own nested vertical
 * list of slots that a show/hide control folds away or opens. The outer adapter passes the row
 * position and maxQty to the holder, which builds a fresh SelectRoomAdapter for that row on every
 * bind and feeds it info.availables. setData only stores the list reference without notifying, so
 * the caller has to trigger the refresh.
 */
package th.ac.evbevo.cunex.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import th.ac.evbevo.cunex.R
import th.ac.evbevo.cunex.databinding.AvaliablePlaceItemviewBinding
import th.ac.evbevo.cunex.service.model.reservation.PlacesWithImageInfo

/**
 * maxQty is not used here; it is handed unchanged to every nested SelectRoomAdapter.
 */
class SearchAvaliableRoomAdapter (val maxQty: Int) : RecyclerView.Adapter<SearchAvaliableRoomAdapter.SearchAvaliableRoomViewHolder>() {

    /**
     * Stays null until setData is called, and getItemCount then reports 0 rows.
     */
    private var listAvaliablePlaceInfos: List<PlacesWithImageInfo>? = null

    override fun onBindViewHolder(holder: SearchAvaliableRoomViewHolder, position: Int) {
        val info = listAvaliablePlaceInfos?.get(position)
        if (info != null) holder.bindData(info, position, maxQty)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchAvaliableRoomViewHolder {
        return SearchAvaliableRoomViewHolder(parent)
    }

    override fun getItemCount(): Int {
        return listAvaliablePlaceInfos?.size ?: 0
    }

    fun setData(list: List<PlacesWithImageInfo>) {
        listAvaliablePlaceInfos = list
    }

    /**
     * The binding comes from bind(itemView) on the view inflated here, so available_room_itemview
     * must contain every view that AvaliablePlaceItemviewBinding expects.
     */
    class SearchAvaliableRoomViewHolder(parent: ViewGroup?): RecyclerView.ViewHolder(LayoutInflater.from(parent?.context).inflate(
        R.layout.available_room_itemview,
        parent,
        false
    )){
        val binding: AvaliablePlaceItemviewBinding = AvaliablePlaceItemviewBinding.bind(itemView)
        private var adapter: SelectRoomAdapter? = null

        fun bindData(info: PlacesWithImageInfo, position: Int, maxQty: Int) {
            binding.imgBg.visibility = View.INVISIBLE
            binding.txtTitleItem.text = info.title
            // An empty or null subtitle collapses its view with GONE so it takes no space, and the
            // text is still assigned afterwards either way.
            if (info.subtitle.isNullOrEmpty()) {
                binding.txtSubTitleItem.visibility = View.GONE
            } else {
                binding.txtSubTitleItem.visibility = View.VISIBLE
            }
            binding.txtSubTitleItem.text = info.subtitle

            binding.recyclerViewSlot.layoutManager = LinearLayoutManager(itemView.context)
            // A new nested adapter is built on each bind, keyed by the row position as a string,
            // so row 3 gets "3".
            adapter = SelectRoomAdapter(position.toString(), maxQty)
            binding.recyclerViewSlot.adapter = adapter
            adapter?.setInfo(info.availables)
            adapter?.notifyDataSetChanged()

            // Every bind resets the row to the expanded state, so a recycled holder that was
            // folded does not stay folded for its new item.
            binding.txtHide.text = itemView.context.getString(R.string.RESERVATION_HIDE_TIME_BUTTON)
            binding.imgV.rotation = 90f
            binding.recyclerViewSlot.visibility = View.VISIBLE

            // The toggle reads the list's current visibility: GONE opens it with the hide label
            // and a 90° arrow, and anything else folds it with the show label and -90°.
            binding.hide.setOnClickListener {
                if(binding.recyclerViewSlot.visibility == View.GONE) {
                    binding.txtHide.text  = itemView.context.getString(R.string.RESERVATION_HIDE_TIME_BUTTON)
                    binding.imgV.rotation = 90f
                    binding.recyclerViewSlot.visibility = View.VISIBLE
                } else {
                    binding.txtHide.text  = itemView.context.getString(R.string.RESERVATION_SHOW_TIME_BUTTON)
                    binding.imgV.rotation = -90f
                    binding.recyclerViewSlot.visibility = View.GONE
                }
            }
        }
    }
}
