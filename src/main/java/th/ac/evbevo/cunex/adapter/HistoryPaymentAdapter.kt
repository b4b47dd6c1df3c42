/*
 * Renders payment history entries as rows, each showing a completion date, a thousands-grouped
 * total with a fixed unit suffix, a title and a coloured status line with an icon. Data comes in
 * through setInfo, and clicks go out through the PaymentListener registered with
 * setOnClickPaymentListener. The subtitle's original text colours are captured from the first row
 * created and reapplied on every bind. Status styling comes from a series of checks in which later
 * matches override earlier ones.
 */
package th.ac.evbevo.cunex.adapter

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import java.text.DecimalFormat
import java.util.Calendar

import th.ac.evbevo.cunex.R
import th.ac.evbevo.cunex.holder.PaymentListViewHolder
import th.ac.evbevo.cunex.service.model.payment.HistoryPaymentInfo
import th.ac.evbevo.cunex.utils.DateUtils

class HistoryPaymentAdapter : RecyclerView.Adapter<PaymentListViewHolder> () {

  private var listInfo : List<HistoryPaymentInfo>? = null
  private var listener: PaymentListener? = null
  private var defaultSubTitleColors: ColorStateList? = null

  interface PaymentListener {
    fun onClickedPayment(info: HistoryPaymentInfo)
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PaymentListViewHolder {
    val holder = PaymentListViewHolder(parent)
    // Captured once, before any bind has recoloured a row, so it holds the layout's own subtitle
    // colours.
    if (defaultSubTitleColors == null) defaultSubTitleColors = holder.txtSubTitle?.textColors
    return holder
  }

  override fun getItemCount(): Int {
    return this.listInfo?.size ?: 0
  }

  override fun onBindViewHolder(holder: PaymentListViewHolder, position: Int) {
    val info = this.listInfo?.get(position)
    holder.txtDate?.text = DateUtils.parseDatefromFormatByTimeZone(info?.doneDate ?: "", DateUtils.FORMAT_LOCAL_FULL_YEAR_YYYY)

    val date = DateUtils.getParseDateByTimeZone(info?.doneDate ?: "")
    // today is set to midnight at the start of the current day in the default time zone, so an
    // entry dated any time today is not treated as overdue.
    val cal = Calendar.getInstance()
    cal.set(Calendar.HOUR_OF_DAY, 0)
    cal.set(Calendar.MINUTE, 0)
    cal.set(Calendar.SECOND, 0)
    cal.set(Calendar.MILLISECOND, 0)
    val today = cal.time

    // Groups thousands and drops decimals, rounding half-even, e.g. 1234567.6 becomes 1,234,568.
    val formatter = DecimalFormat("#,###")
    val yourFormattedString = formatter.format(info?.total)
    holder.txtTotalPayment?.text = "$yourFormattedString บาท"
    holder.txtPaymentTitle?.text = info?.title
    holder.txtSubTitle?.text = info?.statusText
    // Every row is reset to the neutral state first, because a recycled holder may still show
    // another entry's icon and colour.
    holder.imgClock?.visibility = View.VISIBLE
    holder.imgStatus?.visibility = View.GONE
    defaultSubTitleColors?.let { holder.txtSubTitle?.setTextColor(it) }

    if (info?.isCancel == true) {
      holder.imgStatus?.visibility = View.GONE
      holder.txtSubTitle?.setTextColor(Color.parseColor("#939292"))

    } else {
      // These checks are not exclusive: each one that matches overwrites the icon and colour, so
      // the last match wins. For example, an entry with both warn and isWaiting true ends with the
      // waiting icon.
      if (info?.warn == true) {
        holder.imgStatus?.setImageResource(R.drawable.ic_warning_payment)
        holder.imgStatus?.visibility = View.VISIBLE
        holder.txtDate?.visibility = View.VISIBLE
        holder.txtSubTitle?.setTextColor(Color.parseColor("#FFA900"))
        holder.txtDate?.visibility = View.INVISIBLE
        holder.imgClock?.visibility = View.INVISIBLE
        holder.txtDate?.visibility = View.VISIBLE
      }
      if (info?.isDone == true) {
        holder.imgStatus?.visibility = View.VISIBLE
        holder.txtDate?.visibility = View.VISIBLE
        holder.txtDate?.visibility = View.GONE
        holder.imgStatus?.setImageResource(R.drawable.ic_success_payment)
        holder.txtSubTitle?.setTextColor(Color.parseColor("#46B049"))
      }
      if (info?.isWaiting == true) {
        holder.imgStatus?.visibility = View.VISIBLE
        holder.txtDate?.visibility = View.VISIBLE
        holder.txtDate?.visibility = View.VISIBLE
        holder.imgStatus?.setImageResource(R.drawable.ic_waiting_payment)
        holder.txtSubTitle?.setTextColor(Color.parseColor("#E26486"))
      }
      // Overdue: the date lies before today and the payment is not done
      if (today.after(date) && info?.isDone == false) {
        holder.imgStatus?.visibility = View.VISIBLE
        holder.txtDate?.visibility = View.GONE
        holder.txtDate?.visibility = View.GONE
        holder.imgStatus?.setImageResource(R.drawable.ic_exceed_payment)
        holder.txtSubTitle?.setTextColor(Color.parseColor("#ED2224"))
      }
    }

    holder.itemView.setOnClickListener({
      this.listener?.onClickedPayment(this.listInfo!![position])
    })

  }

  /**
   * Does not notify the adapter, so the caller must refresh the RecyclerView after replacing the
   * list.
   */
  fun setInfo (list: List<HistoryPaymentInfo>) {
    this.listInfo = list

  }

  fun setOnClickPaymentListener(listener: PaymentListener) {
    this.listener = listener
  }
}
