/*
 * Lists the payment items that can be set up for automatic debit, one inflated row per item. The
 * root view is inflated once and reused. Each onStart fetches the list again, clears the container
 * and rebuilds the rows. Each row's button opens the information screen for items already applied
 * for, and the registration screen for the rest.
 */
package th.ac.evbevo.cunex.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment

import th.ac.evbevo.cunex.R
import th.ac.evbevo.cunex.activity.AutoDebitInformationActivity
import th.ac.evbevo.cunex.activity.AutoDebitRegisterDetailActivity
import th.ac.evbevo.cunex.service.ClientService
import th.ac.evbevo.cunex.service.ErrorInfo
import th.ac.evbevo.cunex.service.RequestListener
import th.ac.evbevo.cunex.service.model.payment.PaymentOODInfo

class AutomaticDebitFragment: Fragment() {

    private var rootView: View? = null

    /**
     * Holds one row per payment item and is found once in initView.
     */
    private var layoutContainer: LinearLayout? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // A cached root skips initView and initValue, and the onStart fetch still refreshes the
        // rows.
        if (rootView != null) {
            return rootView ?: View(activity)
        }

        rootView = inflater.inflate(R.layout.automatic_debit_layout, container, false) ?: View(container?.context)
        initView()
        initValue()

        return rootView ?: View(activity)
    }

    private fun initView() {
        layoutContainer = rootView?.findViewById(R.id.layout_containner)
    }

    private fun openRegisAutoDebitActivity(paymentOODInfo: PaymentOODInfo) {
        val intent = Intent(context, AutoDebitRegisterDetailActivity::class.java)
            .apply {
                putExtra(AutoDebitRegisterDetailActivity.KEY_PAYMENT_FOR, paymentOODInfo.paymentFor)
                // The payment type is always sent as an empty string from this screen.
                putExtra(AutoDebitRegisterDetailActivity.KEY_PAYMENT_TYPE, "")
            }
        startActivity(intent)
    }

    private fun openAutoDebitInformationActivity(paymentOODInfo: PaymentOODInfo) {
        val intent = Intent(context, AutoDebitInformationActivity::class.java)
            .apply {
                // This compiles only because PaymentOODInfo is Parcelable or Serializable, as
                // putExtra accepts objects of those types alone.
                putExtra(AutoDebitInformationActivity.AUTO_DEBIT_INFO, paymentOODInfo)
            }
        startActivity(intent)
    }

    private fun initValue() {

    }

    override fun onStart() {
        super.onStart()

        ClientService.getPaymentAPI()?.getOODPaymentList(
            object : RequestListener<List<PaymentOODInfo>> {
                override fun onComplete(result: List<PaymentOODInfo>) {
                    // Clearing first keeps repeated onStart calls from stacking duplicate rows.
                    // The error path also clears, leaving an empty list.
                    layoutContainer?.removeAllViews()
                    initOddInfo(result)
                }

                override fun onError(errorInfo: ErrorInfo) {
                    layoutContainer?.removeAllViews()
                }
            }
        )
    }

    private fun initOddInfo(paymentOODList: List<PaymentOODInfo>) {
        // The response can arrive after the fragment is detached, and getString and activity need
        // it attached.
        if (!isAdded) return
        paymentOODList.forEach { paymentOodInfo ->
            val view = LayoutInflater.from(activity)
                .inflate(R.layout.layout_odd_itemview, null, false)
                .apply {
                    findViewById<TextView>(R.id.txt_title).text = paymentOodInfo.paymentForText
                    // For example, a status of 1 gives a "see detail" button and 0 gives
                    // "register". Any value above zero counts as applied.
                    if (paymentOodInfo.applyStatus > 0) {

                        findViewById<Button>(R.id.btn_regis_auto_debit).text = getString(R.string.see_detail)
                        findViewById<Button>(R.id.btn_regis_auto_debit).setOnClickListener {
                            openAutoDebitInformationActivity(paymentOodInfo)
                        }
                    } else {
                        findViewById<Button>(R.id.btn_regis_auto_debit).text = getString(R.string.txt_register)
                        findViewById<Button>(R.id.btn_regis_auto_debit).setOnClickListener {
                            openRegisAutoDebitActivity(paymentOodInfo)
                        }
                    }
                }
            layoutContainer?.addView(view)
        }
    }
}
