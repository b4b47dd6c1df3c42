/*
 * Binds one payment group card: it shows the group's title and fills a container with one
 * PaymentChoicesView per credit or debit method. setData rebuilds the whole card on each call. The
 * current method, sub-method and listener are passed to every row, so each row can work out its
 * own selected state and report taps.
 */
package th.ac.evbevo.cunex.holder.payment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import th.ac.evbevo.cunex.R
import th.ac.evbevo.cunex.databinding.PayWithCreditOrDebitItemviewBinding
import th.ac.evbevo.cunex.service.model.payment.PayWithCreditCardInfo
import th.ac.evbevo.cunex.service.model.payment.PayWithCreditCardMethodInfo
import th.ac.evbevo.cunex.service.model.payment.SubMethodInfo
import th.ac.evbevo.cunex.ui.PaymentChoicesView

class PayWithCreditOrDebitViewHolder(
    view: ViewGroup
): RecyclerView.ViewHolder(
    LayoutInflater.from(view.context)
        .inflate(R.layout.pay_with_credit_or_debit_itemview,  view, false)) {

    val binding = PayWithCreditOrDebitItemviewBinding.bind(itemView)


    fun setData(
        selectMethodInfo: PayWithCreditCardMethodInfo?,
        selectSubMethodInfo: SubMethodInfo?,
        listener: PaymentChoicesView.OnSelectItemChoice?,
        paymentInfo: PayWithCreditCardInfo?,
        isHideLogo: Boolean
    ) {
        binding.txtTitle.text = paymentInfo?.title
        if (isHideLogo) {
            binding.imgLogo.visibility = View.VISIBLE
        }else{
            binding.imgLogo.visibility = View.GONE
        }
        // The title is shown only when it is non-null and non-empty. A null paymentInfo therefore
        // hides it.
        if(paymentInfo?.title?.isNotEmpty()==true){
            binding.txtTitle.visibility = View.VISIBLE
        }else{
            binding.txtTitle.visibility = View.GONE
        }
        // The holder is reused across positions, so the rows from the previous bind are cleared
        // first; otherwise each bind would add to the old ones.
        binding.layoutMethodContainer.removeAllViews()
        paymentInfo?.methods?.let{
            it.forEachIndexed { index,item ->
                val v = PaymentChoicesView(itemView.context)
                // The last argument is true for every row except the final one. For example, with
                // 3 methods it is true, true, false. A null method list leaves the container
                // empty.
                v.setInfo(selectMethodInfo,selectSubMethodInfo,listener,item,index != it.lastIndex)
                binding.layoutMethodContainer.addView(v)
            }
        }
    }
}
