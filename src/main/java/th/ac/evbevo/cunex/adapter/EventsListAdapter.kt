/*
 * Shows PaymentInfo rows followed by PaymentBannerInfo banners in one RecyclerView: positions 0 to
 * listInfo.lastIndex are info rows, and every later position maps to listBanner at position minus
 * listInfo.size. setInfo and setBanner only append and send no change notification, while clear
 * empties both lists and refreshes. Taps go to the single PaymentListener from
 * setOnClickPaymentListener, for payable info rows and for banners through
 * PaymentBannerViewHolder.
 */
package th.ac.evbevo.cunex.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide

import th.ac.evbevo.cunex.R
import th.ac.evbevo.cunex.holder.PaymentListViewHolder
import th.ac.evbevo.cunex.service.model.payment.PaymentBannerInfo
import th.ac.evbevo.cunex.service.model.payment.PaymentInfo
import th.ac.evbevo.cunex.utils.DateUtils

class EventsListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    companion object {
        const val ITEM_TYPE_INFO = 0
        const val ITEM_TYPE_BANNER = 1
    }

    /**
     * Shared by info rows and banner holders; while it is null, taps do nothing.
     */
    private var listener: PaymentListener? = null

    private var listInfo: MutableList<PaymentInfo> = mutableListOf()
    private var listBanner: MutableList<PaymentBannerInfo> = mutableListOf()

    /**
     * Example: with 3 infos and 2 banners, positions 0 to 2 are info and 3 to 4 are banners; with
     * no infos lastIndex is -1, the range is empty and every position is a banner.
     */
    override fun getItemViewType(position: Int): Int {
        return when (position) {
            in 0..listInfo.lastIndex -> {
                ITEM_TYPE_INFO
            }
            else -> {
                ITEM_TYPE_BANNER
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            ITEM_TYPE_INFO -> {
                PaymentListViewHolder(parent)
            }
            else -> {
                PaymentBannerViewHolder(parent)
            }
        }
    }

    override fun getItemCount(): Int {
        return listInfo.size + listBanner.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is PaymentListViewHolder) {
            val info = listInfo[position]
            // oddActivated picks the date format, full date and time when true and a short date
            // otherwise; a null due is passed as an empty string.
            when (info.oddActivated) {
                true -> {
                    holder.txtDate?.text = DateUtils.parseDatefromFormatByTimeZone(
                        info.due ?: ""
                        , DateUtils.FORMAT_DATE_TIME_HISTORY_DETAIL)
                }
                false -> {
                    holder.txtDate?.text = DateUtils.parseDatefromFormatByTimeZone(
                        info.due ?: ""
                        , DateUtils.FORMAT_SHORT_DATE)
                }
            }
            holder.txtTotalPayment?.text = info.totalMsg
            holder.txtPaymentTitle?.text = info.title
            holder.txtSubTitle?.text = info.subTitle

            // The icon is set to GONE for rows without a warning, so a recycled holder does not
            // keep it.
            if (info.warn) {
                holder.imgStatus?.run {
                    setImageResource(R.drawable.ic_warning)
                    visibility = View.VISIBLE
                }
            } else {
                holder.imgStatus?.run {
                    visibility = View.GONE
                }
            }

            // Waiting or warned rows hide both the date and its clock icon.
            if (info.isWaiting || info.warn) {
                holder.txtDate?.visibility = View.GONE
                holder.imgClock?.visibility = View.GONE
            } else {
                holder.txtDate?.visibility = View.VISIBLE
                holder.imgClock?.visibility = View.VISIBLE
            }

            // Subtitle color follows a priority: warn gives red over waiting green, and black
            // otherwise.
            if (info.warn) {
                holder.txtSubTitle?.run {
                    setTextColor(ContextCompat.getColor(holder.txtSubTitle?.context!!, R.color.payment_adapter_red))
                }
            } else {
                if (info.isWaiting) {
                    holder.txtSubTitle?.run {
                        setTextColor(ContextCompat.getColor(holder.txtSubTitle?.context!!, R.color.payment_adapter_green))
                    }
                } else {
                    holder.txtSubTitle?.run {
                        setTextColor(ContextCompat.getColor(holder.txtSubTitle?.context!!, R.color.payment_adapter_black))
                    }
                }
            }

            // The listener is read when the tap happens, so one set after binding still applies;
            // rows with canPay false ignore taps.
            holder.itemView.setOnClickListener {
                if (listener != null && info.canPay) {
                    listener!!.onClickedPayment(listInfo[position])
                }
            }

            // onlyTitle hides the divider, the detail block and the total; otherwise all three are
            // shown again, so recycled holders match their row.
            if (info.onlyTitle) {
                holder.line?.run {
                    visibility = View.GONE
                }
                holder.layoutDetail?.run {
                    visibility = View.GONE
                }
                holder.txtTotalPayment?.run {
                    visibility = View.GONE
                }
            } else {
                holder.line?.run {
                    visibility = View.VISIBLE
                }
                holder.layoutDetail?.run {
                    visibility = View.VISIBLE
                }
                holder.txtTotalPayment?.run {
                    visibility = View.VISIBLE
                }
            }
        } else if (holder is PaymentBannerViewHolder) {
            // Banner index is offset by the info count, for example position 4 with 3 infos reads
            // listBanner[1]; getOrNull skips binding when the index is out of range.
            listBanner.getOrNull(position - listInfo.size)?.let { info ->
                holder.bindData(listener, info)
            }
        }
    }

    /**
     * Appends rather than replaces and sends no notification; clear must run first to replace the
     * contents.
     */
    fun setInfo(list: List<PaymentInfo>) {
        listInfo.addAll(list)
    }

    fun setBanner(list: List<PaymentBannerInfo>) {
        listBanner.addAll(list)
    }

    fun setOnClickPaymentListener(listener: PaymentListener) {
        this.listener = listener
    }

    fun clear() {
        listInfo.clear()
        listBanner.clear()
        notifyDataSetChanged()
    }

    /**
     * The click listener set in init reads listener and info at tap time, so a tap before bindData
     * does nothing.
     */
    class PaymentBannerViewHolder(view: ViewGroup) :
        RecyclerView.ViewHolder(LayoutInflater.from(view.context).inflate(R.layout.layout_banner_payment_itemview, view, false)) {
        private var listener: PaymentListener? = null
        private var info: PaymentBannerInfo? = null

        init {
            itemView.setOnClickListener {
                info?.let {
                    listener?.onClickBanner(it)
                }
            }
        }

        fun bindData(listener: PaymentListener?, bannerInfo: PaymentBannerInfo) {
            this.listener = listener
            this.info = bannerInfo

            // The image view is looked up by id on every bind, and Glide loads bannerInfo.image
            // into it.
            itemView.findViewById<ImageView>(R.id.imgBanner).let { imageView ->
                Glide.with(itemView)
                    .load(bannerInfo.image)
                    .into(imageView)
            }
        }
    }

    /**
     * Callbacks for a payable info row tap and for a banner tap.
     */
    interface PaymentListener {
        fun onClickedPayment(info: PaymentInfo)

        fun onClickBanner(bannerInfo: PaymentBannerInfo)
    }
}
