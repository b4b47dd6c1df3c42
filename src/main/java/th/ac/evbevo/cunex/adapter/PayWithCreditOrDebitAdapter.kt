/*
 * Lists credit or debit payment options, one row per PayWithCreditCardInfo. Callers set the
 * options, the current selection and a selection listener, and each bind forwards all of them to
 * the view holder. The selection is held once in the adapter and passed to every row. Because of
 * this, each row can compare itself against the same chosen method and sub-method.
 */
package th.ac.evbevo.cunex.adapter

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import th.ac.evbevo.cunex.holder.payment.PayWithCreditOrDebitViewHolder
import th.ac.evbevo.cunex.service.model.payment.PayWithCreditCardInfo
import th.ac.evbevo.cunex.service.model.payment.PayWithCreditCardMethodInfo
import th.ac.evbevo.cunex.service.model.payment.SubMethodInfo
import th.ac.evbevo.cunex.ui.PaymentChoicesView

class PayWithCreditOrDebitAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var listener : PaymentChoicesView.OnSelectItemChoice? = null
    private var paymentInfos : List<PayWithCreditCardInfo>? = null

    private var selectMethodInfo: PayWithCreditCardMethodInfo? = null
    private var selectSubMethod : SubMethodInfo? = null

    /**
     * Either value may be null when nothing is chosen yet. Rows only pick up the new selection
     * when they are rebound.
     */
    fun setSelectedInfo(selectMethod: PayWithCreditCardMethodInfo?,selectSubMethod:SubMethodInfo?){
        this.selectMethodInfo = selectMethod
        this.selectSubMethod = selectSubMethod
    }

    fun setInfo(info : List<PayWithCreditCardInfo>){
        // This does not notify the adapter; a refresh is up to the caller.
        this.paymentInfos = info
    }

    fun setSelectListener(listener : PaymentChoicesView.OnSelectItemChoice){
        this.listener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return PayWithCreditOrDebitViewHolder(parent)
    }

    override fun getItemCount(): Int {
        return paymentInfos?.size ?: 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Positions come from getItemCount, so this is non-null once a list is set.
        val info = paymentInfos?.get(position)

        if (holder is PayWithCreditOrDebitViewHolder) {
            // The last argument tells the holder whether it is the first row; for example position
            // 0 passes true and position 2 passes false.
            holder.setData(selectMethodInfo, selectSubMethod,listener, info,position == 0)
        }
    }
}
