/*
 * Inflates one payment history row and looks up its views once, when the holder is built. These
 * views are the date, total amount, title, subtitle, status and clock icons, a divider line and a
 * detail container. The holder sets no content and no listeners itself; the adapter that creates
 * it fills the views and sets their visibility.
 */
package th.ac.evbevo.cunex.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import th.ac.evbevo.cunex.R

class PaymentListViewHolder(
    viewGroup: ViewGroup?,
) : RecyclerView.ViewHolder(
    LayoutInflater.from(viewGroup?.context).inflate(
        R.layout.payment_list_itemview,
        viewGroup,
        false
    )
) {

    var txtDate = itemView.findViewById<TextView>(R.id.txt_date)
    var txtTotalPayment = itemView.findViewById<TextView>(R.id.txt_total_payment)
    var txtPaymentTitle = itemView.findViewById<TextView>(R.id.txt_payment_title)
    var txtSubTitle = itemView.findViewById<TextView>(R.id.txt_sub_title)
    var imgStatus = itemView.findViewById<ImageView>(R.id.img_status_payment)
    var imgClock = itemView.findViewById<ImageView>(R.id.img_clock)
    var line = itemView.findViewById<View>(R.id.line)
    var layoutDetail = itemView.findViewById<View>(R.id.layout_detail)
}
