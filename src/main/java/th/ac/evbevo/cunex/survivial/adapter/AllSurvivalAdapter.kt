/*
 * A RecyclerView adapter that splits positions into guide-info rows, inflated from the expandable
 * header layout, and banner rows. It holds a click listener for payments and banners. The number
 * of rows comes from the size of listInfo.
 */
package th.ac.evbevo.cunex.survivial.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import th.ac.evbevo.cunex.R
import th.ac.evbevo.cunex.survivial.holder.SurvivalBannerViewHolder
import th.ac.evbevo.cunex.survivial.holder.SurvivalGroupItemViewHolder
import th.ac.evbevo.cunex.survivial.model.SurvivalInfo

class AllSurvivalAdapter() : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var listener: Listener? = null
    private var listInfo: List<SurvivalInfo> = arrayListOf()

    companion object {
        const val ITEM_TYPE_INFO = 0
        const val ITEM_TYPE_BANNER = 1
    }

    override fun getItemViewType(position: Int): Int {
        // Positions up to listInfo.lastIndex are info rows, and anything past it is a banner. With
        // three entries, positions 0 to 2 are info rows.
        return when (position <= listInfo.lastIndex) {
            true -> ITEM_TYPE_INFO
            else -> ITEM_TYPE_BANNER
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            ITEM_TYPE_INFO -> SurvivalGroupItemViewHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.expandable_header_itemview, parent, false
                )
            )
            else -> SurvivalBannerViewHolder(
                parent
            )
        }
    }


    override fun getItemCount(): Int = listInfo.size

    /**
     * Replaces any earlier listener; the field stays null until this is called.
     */
    fun setOnClickPaymentListener(listener: Listener) {
        this.listener = listener
    }

    fun clear() {
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    }

    /**
     * Callbacks the host implements to react to a tapped guide item or banner.
     */
    interface Listener {
        fun onClickedPayment(info: SurvivalInfo)
        fun onClickBanner(bannerInfo: SurvivalInfo)
    }
}
