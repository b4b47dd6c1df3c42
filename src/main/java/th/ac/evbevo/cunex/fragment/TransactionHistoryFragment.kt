/*
 * Shows the user's finished payments by fetching the payment history each time the fragment starts
 * and keeping only entries marked done. Those entries go to a HistoryPaymentAdapter, or an
 * empty-state layout is shown when there are none. The view is inflated and wired once, then
 * reused, so the adapter built in initValue exists before any result arrives. Tapping an entry
 * opens the tuition payment screen if the entry is cancelled, or its slip detail otherwise.
 */
package th.ac.evbevo.cunex.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import th.ac.evbevo.cunex.R
import th.ac.evbevo.cunex.activity.AutoDebitRegisterDetailActivity
import th.ac.evbevo.cunex.activity.SlipDetailActivity
import th.ac.evbevo.cunex.activity.TuitionFeePayment
import th.ac.evbevo.cunex.adapter.HistoryPaymentAdapter
import th.ac.evbevo.cunex.service.ClientService
import th.ac.evbevo.cunex.service.ErrorInfo
import th.ac.evbevo.cunex.service.RequestListener
import th.ac.evbevo.cunex.service.model.payment.HistoryPaymentInfo

class TransactionHistoryFragment : Fragment() {

    /**
     * Cached root view; once set, later onCreateView calls return it instead of inflating again.
     */
    private var rootView: View? = null
    private var recyclerView: RecyclerView? = null
    private var adapter: HistoryPaymentAdapter? = null
    private var listInfo: List<HistoryPaymentInfo>? = null
    private var noResultLayout: View? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Reusing the cached view means initView and initValue run once per fragment instance, so
        // the adapter and click listener are never replaced.
        rootView?.let {
            return rootView ?: View(activity)
        }
        rootView = inflater.inflate(R.layout.transaction_history_layout, container, false)
        rootView = rootView ?: View(container?.context)
        initView()
        initValue()
        return rootView ?: View(activity)
    }

    private fun initView() {
        recyclerView = rootView?.findViewById(R.id.recyclerView_waiting_payment)
        noResultLayout = rootView?.findViewById(R.id.no_result_layout)
    }

    override fun onStart() {
        super.onStart()
        // The history is fetched again each time the fragment becomes visible, and refreshData
        // allows the same reload on demand.
        callService()
    }

    fun refreshData() {
        callService()
    }

    private fun callService() {
        ClientService.getPaymentAPI()?.getHistoryPayment(object : RequestListener<List<HistoryPaymentInfo>> {
            override fun onComplete(result: List<HistoryPaymentInfo>) {
                // Only completed entries are kept; for example three results with one done leave a
                // single row, and none done leads to the empty layout below.
                listInfo = result.filter { it.isDone }
                listInfo?.let {
                    if (!it.isEmpty()) {
                        adapter!!.setInfo(listInfo ?: arrayListOf())
                        adapter!!.notifyDataSetChanged()
                        showNoResultLayout(false)
                        // Returning here skips the empty-state call that follows, which is reached
                        // only when the filtered list is empty.
                        return
                    }
                }
                showNoResultLayout(true)
            }

            override fun onError(errorInfo: ErrorInfo) {
                Toast.makeText(context, errorInfo.message, Toast.LENGTH_LONG).show()
                // A failed request also clears rows from an earlier load, because the empty state
                // empties the adapter.
                showNoResultLayout(true)
            }

        })
    }

    private fun initValue() {
        adapter = HistoryPaymentAdapter()
        recyclerView?.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        recyclerView?.adapter = adapter
        adapter!!.setOnClickPaymentListener(object : HistoryPaymentAdapter.PaymentListener {
            override fun onClickedPayment(info: HistoryPaymentInfo) {
                // Entries marked cancelled reopen the tuition payment screen with their id, title
                // and flags; any other entry opens its slip.
                if (info.isCancel == true) {
                    val intent = Intent(context, TuitionFeePayment::class.java)
                    intent.putExtra(TuitionFeePayment.PAYMENT_ID, info.id)
                    intent.putExtra(TuitionFeePayment.PAYMENT_TITLE, info.title)
                    intent.putExtra(TuitionFeePayment.CAN_PAY, info.canPay)
                    intent.putExtra(TuitionFeePayment.ONLY_TITLE, info.onlyTitle)
                    intent.putExtra(AutoDebitRegisterDetailActivity.KEY_PAYMENT_FOR, info.paymentFor)
                    // The request is started from the host activity, so the TUITION_INFO result
                    // goes to the activity's onActivityResult, not this fragment's.
                    activity?.startActivityForResult(intent, TuitionFeePayment.TUITION_INFO)
                } else {
                    val intent = Intent(context, SlipDetailActivity::class.java)
                    intent.putExtra(SlipDetailActivity.PAYMENT_HISTORY_INFO, info)
                    startActivity(intent)
                }
            }

        })
        adapter!!.notifyDataSetChanged()
    }

    private fun showNoResultLayout(isShow: Boolean) {
        if (isShow) {
            // Showing the empty state also empties the adapter, so stale rows never remain behind
            // it.
            adapter?.setInfo(arrayListOf())
            adapter?.notifyDataSetChanged()
            noResultLayout?.visibility = View.VISIBLE
        } else {
            noResultLayout?.visibility = View.GONE
        }
    }
}
