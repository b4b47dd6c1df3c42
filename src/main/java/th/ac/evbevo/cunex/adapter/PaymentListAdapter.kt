/*
 * Builds a single scrolling list where payment items come first and promotional banners follow. A
 * position is mapped to one of two view types and then to an index in the matching list. Payment
 * rows get a due date, a status icon and a subtitle color worked out from the item's flags. Both
 * row kinds report clicks through one PaymentListener. The setters append to the held lists, and
 * clear empties both lists and redraws.
 */
package th.ac.evbevo.cunex.adapter

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide

import java.text.DecimalFormat
import java.util.Calendar

import th.ac.evbevo.cunex.R
import th.ac.evbevo.cunex.holder.PaymentListViewHolder
import th.ac.evbevo.cunex.service.model.payment.PaymentBannerInfo
import th.ac.evbevo.cunex.service.model.payment.PaymentInfo
import th.ac.evbevo.cunex.utils.DateUtils

class PaymentListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        const val ITEM_TYPE_INFO = 0
        const val ITEM_TYPE_BANNER = 1
    }

    private var listener: PaymentListener? = null
    private val listInfo: MutableList<PaymentInfo> = mutableListOf()

    private val listBanner: MutableList<PaymentBannerInfo> = mutableListOf()

    // Layout defaults, read from the first holder bound, which is always freshly inflated
    private var defaultSubTitleColors: ColorStateList? = null
    private var defaultStatusVisibility: Int? = null

    // Payment items come first, banners follow after the last payment item
    override fun getItemViewType(position: Int): Int {
        return when {
            position <= listInfo.lastIndex -> ITEM_TYPE_INFO
            else -> ITEM_TYPE_BANNER
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == ITEM_TYPE_INFO) {
            PaymentListViewHolder(parent)
        } else {
            PaymentBannerViewHolder(parent)
        }
    }

    override fun getItemCount(): Int {
        // Example: 3 payments and 2 banners give 5 rows, with positions 3 and 4 being banners.
        return listInfo.size + listBanner.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        if (holder is PaymentListViewHolder) {
            val info = listInfo[position]

            // Recycled holders keep the colors and icon visibility of whatever item they showed
            // before. Restoring the captured defaults first stops an earlier item's status from
            // leaking into this one.
            if (defaultSubTitleColors == null) defaultSubTitleColors = holder.txtSubTitle?.textColors
            if (defaultStatusVisibility == null) defaultStatusVisibility = holder.imgStatus?.visibility
            defaultSubTitleColors?.let { holder.txtSubTitle?.setTextColor(it) }
            defaultStatusVisibility?.let { holder.imgStatus?.visibility = it }

            // The due text is formatted in the time zone handled by DateUtils; an item with no due
            // date hides the date view.
            if (!info.due.isNullOrEmpty()) {
                holder.txtDate?.visibility = View.VISIBLE
                holder.txtDate?.text = DateUtils.parseDatefromFormatByTimeZone(
                    info.due ?: "", DateUtils.FORMAT_DATE_TIME_HISTORY_DETAIL
                )
            } else {
                holder.txtDate?.visibility = View.GONE
            }

            if (!info.due.isNullOrEmpty()) {
                val date = DateUtils.getParseDateByTimeZone(info.due ?: "")
                // This is today's date at local midnight. As a result, an item counts as overdue
                // only when its due moment falls before today begins. Example: a due time of
                // yesterday 15:00 is overdue, but today 08:00 is not.
                val currentDate = Calendar.getInstance().also {
                    it.set(Calendar.HOUR_OF_DAY, 0)
                    it.set(Calendar.MINUTE, 0)
                    it.set(Calendar.SECOND, 0)
                    it.set(Calendar.MILLISECOND, 0)
                }.time

                holder.txtDate?.visibility = View.VISIBLE

                // An overdue item with the warn flag shows the warning icon in place of the date,
                // with a red subtitle.
                if (currentDate.after(date)) {
                    if (info.warn) {
                        holder.txtDate?.visibility = View.GONE
                        holder.imgStatus?.visibility = View.VISIBLE
                        holder.imgStatus?.setImageResource(R.drawable.ic_warning_payment)
                        holder.txtSubTitle?.setTextColor(Color.parseColor("#ED2224"))
                    }
                }
            }

            val formatter = DecimalFormat("#,###")
            val total = formatter.format(info.total)

            holder.txtTotalPayment?.text = info.totalMsg ?: ""
            holder.txtPaymentTitle?.text = info.title ?: ""
            holder.txtSubTitle?.text = info.subTitle ?: ""

            // The status blocks below each set visibility and color over what came before them. So
            // when several flags are true, the last one applied wins: waiting over done, and done
            // over warn.
            if (info.warn == true) {
                holder.txtDate?.visibility = View.VISIBLE
                holder.imgStatus?.setImageResource(R.drawable.ic_warning_payment)
                holder.imgStatus?.visibility = View.VISIBLE
                holder.txtSubTitle?.setTextColor(Color.parseColor("#FFA900"))
            }

            if (info.isDone) {
                holder.txtDate?.visibility = View.GONE
                holder.imgStatus?.visibility = View.VISIBLE
                holder.imgStatus?.setImageResource(R.drawable.ic_success_payment)
                holder.txtSubTitle?.setTextColor(Color.parseColor("#46B049"))
            }

            if (info.isWaiting) {
                holder.txtDate?.visibility = View.VISIBLE
                holder.imgStatus?.visibility = View.VISIBLE
                holder.imgStatus?.setImageResource(R.drawable.ic_waiting_payment)
                holder.txtSubTitle?.setTextColor(Color.parseColor("#E26486"))
            }

            // The click is ignored unless a listener is set and the item allows payment. The
            // position captured at bind time is used to look up the item.
            holder.itemView.setOnClickListener {
                listener?.let {
                    if (info.canPay) it.onClickedPayment(listInfo[position])
                }
            }

            // Title-only items hide the divider, detail area and total. Both branches set
            // visibility because the holder may be recycled.
            if (info.onlyTitle) {
                holder.line?.visibility = View.GONE
                holder.layoutDetail?.visibility = View.GONE
                holder.txtTotalPayment?.visibility = View.GONE
            } else {
                holder.line?.visibility = View.VISIBLE
                holder.layoutDetail?.visibility = View.VISIBLE
                holder.txtTotalPayment?.visibility = View.VISIBLE
            }
        } else if (holder is PaymentBannerViewHolder) {
            // Banner index is the position minus the number of payment items; getOrNull leaves the
            // holder unbound if that index is out of range.
            listBanner.getOrNull(position - listInfo.size)?.let { holder.bindData(listener, it) }
        }
    }

    fun setInfo(list: List<PaymentInfo>) {
        // This appends rather than replaces, and does not notify. To replace content, call clear
        // first.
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
        // This is the only method here that notifies, and it redraws the list as empty.
        notifyDataSetChanged()
    }

    class PaymentBannerViewHolder(view: ViewGroup) : RecyclerView.ViewHolder(
        LayoutInflater.from(view.context)
            .inflate(R.layout.layout_banner_payment_itemview, view, false)
    ) {
        lateinit var imgBanner: ImageView
        private var info: PaymentBannerInfo? = null
        private var listener: PaymentListener? = null

        init {
            imgBanner = itemView.findViewById(R.id.imgBanner)
            // The listener is attached once when the holder is created. Because it reads the info
            // and listener fields at click time, a recycled holder reports whichever banner was
            // bound last.
            itemView.setOnClickListener {
                info?.let {
                    listener?.onClickBanner(it)
                }
            }
        }

        fun bindData(listener: PaymentListener?, bannerInfo: PaymentBannerInfo) {
            this.listener = listener
            this.info = bannerInfo

            Glide.with(itemView)
                .load(bannerInfo.image)
                .into(imgBanner)

        }
    }

    interface PaymentListener {
        fun onClickBanner(bannerInfo: PaymentBannerInfo)
        fun onClickedPayment(info: PaymentInfo)
    }
}
