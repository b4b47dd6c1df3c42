/*
 * Lists payments that are not yet done, together with payment banners, in one PaymentListAdapter.
 * On each start the adapter is cleared and two independent requests are sent, one for payments and
 * one for banners. They may finish in either order, so each decides the empty-state layout from
 * the adapter's current item count rather than from its own result alone. Tapping a payment opens
 * the tuition payment screen, and tapping a banner opens its link inside the app, in a web view or
 * through the system, after an optional confirmation dialog.
 */
package th.ac.evbevo.cunex.fragment

import android.content.Intent
import android.net.Uri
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
import th.ac.evbevo.cunex.activity.TuitionFeePayment
import th.ac.evbevo.cunex.activity.WebviewDetailActivity
import th.ac.evbevo.cunex.adapter.PaymentListAdapter
import th.ac.evbevo.cunex.service.ClientService
import th.ac.evbevo.cunex.service.ErrorInfo
import th.ac.evbevo.cunex.service.RequestListener
import th.ac.evbevo.cunex.service.model.ExternalLinkInfo
import th.ac.evbevo.cunex.service.model.payment.PaymentBannerInfo
import th.ac.evbevo.cunex.service.model.payment.PaymentInfo
import th.ac.evbevo.cunex.utils.AlertDialogUtil
import th.ac.evbevo.cunex.utils.SchemeUtils

class WaitingForPaymentFragment : Fragment() {
    private var rootView: View? = null
    private var recyclerView: RecyclerView? = null
    private var adapter: PaymentListAdapter? = null
    private var listInfo: List<PaymentInfo>? = null
    private var noResultLayout: View? = null
    /**
     * Created on first use, which happens only when a banner of the internal link type is opened.
     */
    private val schemeUtils: SchemeUtils by lazy {
        SchemeUtils()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // A cached view is returned as-is, so the adapter and listeners are set up only once per
        // fragment instance.
        rootView?.let {
            return rootView ?: View(activity)
        }
        rootView = inflater.inflate(R.layout.waiting_for_payment_layout, container, false)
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
        callService()
    }

    fun refreshData() {
        callService()
    }

    private fun callService() {
        // Clearing first drops rows from an earlier load before both requests repopulate the same
        // adapter.
        if (adapter != null) {
            adapter?.clear()
        }
        ClientService.getPaymentAPI()?.getPayments(object : RequestListener<List<PaymentInfo>> {
            override fun onComplete(result: List<PaymentInfo>) {
                listInfo = result.filter {
                    !it.isDone
                }
                // Non-empty results replace the payment rows. For an empty result, the empty
                // layout shows only when the adapter reports no items at all, so content already
                // placed there by the banner request is not hidden.
                if (listInfo != null && listInfo!!.isNotEmpty()) {
                    adapter?.setInfo(listInfo ?: arrayListOf())
                    adapter?.notifyDataSetChanged()
                    showNoResultLayout(false)
                } else if (adapter != null && adapter!!.itemCount == 0) {
                    showNoResultLayout(true)
                }
            }

            override fun onError(errorInfo: ErrorInfo) {
                Toast.makeText(context, errorInfo.message, Toast.LENGTH_LONG).show()
                if (adapter != null && adapter!!.itemCount == 0) {
                    showNoResultLayout(true)
                }
            }

        })
        ClientService.getPaymentAPI()?.getPaymentBanners(object : RequestListener<List<PaymentBannerInfo>> {
            override fun onComplete(result: List<PaymentBannerInfo>) {
                adapter?.setBanner(result)
                adapter?.notifyDataSetChanged()
                // After banners are added, the empty layout follows the total item count reported
                // by the adapter, whichever request finished first.
                if (adapter != null && adapter!!.itemCount == 0) {
                    showNoResultLayout(true)
                } else {
                    showNoResultLayout(false)
                }

            }

            override fun onError(errorInfo: ErrorInfo) {
                // A banner failure only shows a toast; the empty-state layout is left as the
                // payment request set it.
                Toast.makeText(context, errorInfo.message, Toast.LENGTH_LONG).show()
            }

        })
    }

    private fun initValue() {
        adapter = PaymentListAdapter()
        recyclerView?.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        recyclerView?.adapter = adapter
        adapter!!.setOnClickPaymentListener(object : PaymentListAdapter.PaymentListener {
            override fun onClickedPayment(info: PaymentInfo) {
                val intent = Intent(context, TuitionFeePayment::class.java)
                intent.putExtra(TuitionFeePayment.PAYMENT_ID, info.id)
                intent.putExtra(TuitionFeePayment.PAYMENT_TITLE, info.title)
                intent.putExtra(TuitionFeePayment.CAN_PAY, info.canPay)
                intent.putExtra(TuitionFeePayment.ONLY_TITLE, info.onlyTitle)
                // These are the same extras the history screen sends for cancelled entries, plus
                // the ODD_ACTIVED flag.
                intent.putExtra(TuitionFeePayment.ODD_ACTIVED, info.oddActivated)
                intent.putExtra(AutoDebitRegisterDetailActivity.KEY_PAYMENT_FOR, info.paymentFor)
                // The host activity receives the TUITION_INFO result, since the request is started
                // from it rather than from the fragment.
                activity?.startActivityForResult(intent, TuitionFeePayment.TUITION_INFO)
            }

            override fun onClickBanner(bannerInfo: PaymentBannerInfo) {
                // Banners flagged extWarning ask for confirmation first; confirming opens the link
                // and closes the dialog, while cancelling only closes it.
                if (bannerInfo.extWarning) {
                    AlertDialogUtil.showConfrimCancelDialog(requireContext(), getString(R.string.REVOKE_CONSENT_TITLE), getString(R.string.alert_external_link_message), getString(R.string.confirm), getString(R.string.cancel), { dialog, _ ->
                        openBanner(bannerInfo)
                        dialog?.dismiss()
                    }, { dialog, _ -> dialog?.dismiss() })
                } else {
                    openBanner(bannerInfo)
                }
            }

        })
        adapter!!.notifyDataSetChanged()
    }

    private fun openBanner(bannerInfo: PaymentBannerInfo) {
        // Internal links go through SchemeUtils, and web links open in WebviewDetailActivity with
        // the url and user agent as extras. Every other link type is handed to any app that can
        // view the URI. A missing url becomes an empty string in the first two cases.
        if (bannerInfo.linkType == ExternalLinkInfo.TYPE_CUNEX) {
            schemeUtils.openPageFromSchemeInternal(requireContext(), bannerInfo.url ?: "")
        } else if (bannerInfo.linkType == ExternalLinkInfo.TYPE_WEB) {
            val intent = Intent(context, WebviewDetailActivity::class.java)
            intent.putExtra("link", bannerInfo.url ?: "").putExtra("userAgent", bannerInfo.userAgent ?: "")
            startActivity(intent)
        } else {
            try {
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse(bannerInfo.url)
                startActivity(intent)
            } catch (e: Exception) {
                // links that can't be opened are ignored
            }
        }
    }

    private fun showNoResultLayout(isShow: Boolean) {
        if (isShow) {
            noResultLayout?.visibility = View.VISIBLE
        } else {
            noResultLayout?.visibility = View.GONE
        }
    }
}
