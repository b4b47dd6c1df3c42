/*
 * Lets the user start an auto-debit registration for one payment and, once it is confirmed, opens
 * the resulting registration details. onCreate reads the payment-for and payment-type extras, then
 * initValue sets up the back button, the view-switcher animations and the register button, which
 * logs an analytic event and calls loadUrl. loadUrl posts both values to the user API and, on
 * success, opens ODDActivity with the returned URL under request code 3344. When that screen
 * returns RESULT_CONFIRM, onActivityResult reloads the auto-debit list, opens
 * AutoDebitInformationActivity for the entry whose paymentFor matches, and closes this screen.
 */
package th.ac.evbevo.cunex.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import th.ac.evbevo.cunex.R
import th.ac.evbevo.cunex.custom.SpotDialogTextBlack
import th.ac.evbevo.cunex.databinding.ActivityAutoDebitRegisterDetailBinding
import th.ac.evbevo.cunex.service.ClientService
import th.ac.evbevo.cunex.service.ErrorInfo
import th.ac.evbevo.cunex.service.RequestListener
import th.ac.evbevo.cunex.service.model.payment.PaymentOODInfo
import th.ac.evbevo.cunex.service.model.payment.PaymentWithResultInfo
import th.ac.evbevo.cunex.service.req.ReqAnalyticLogData
import th.ac.evbevo.cunex.utils.AlertDialogUtil
import th.ac.evbevo.cunex.utils.AnalyticLog
import th.ac.evbevo.cunex.utils.AppUtils

class AutoDebitRegisterDetailActivity : BaseActivity() {

    lateinit var binding: ActivityAutoDebitRegisterDetailBinding
    /**
     * Set once in onCreate and used twice: as a request parameter in loadUrl and to pick the
     * matching entry from the refreshed list in onActivityResult.
     */
    var paymentFor: String = ""
    var paymentType: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAutoDebitRegisterDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Missing extras fall back to empty strings, so both fields are non-null before initValue
        // runs.
        try {
            paymentFor = intent.getStringExtra(KEY_PAYMENT_FOR) ?: ""
            paymentType = intent.getStringExtra(KEY_PAYMENT_TYPE) ?: ""
        } catch(e: NullPointerException) {
            finish()
            return
        }

        initValue()
    }

    override fun initValue() {

        binding?.imgBack?.setOnClickListener {
            finish()
        }

        // The switcher slides new content in from the left and old content out to the right, using
        // the platform's built-in animations.
        val animation: Animation = AnimationUtils.loadAnimation(
            this@AutoDebitRegisterDetailActivity, android.R.anim.slide_in_left)
        val animation2: Animation = AnimationUtils.loadAnimation(
            this@AutoDebitRegisterDetailActivity, android.R.anim.slide_out_right)
        binding?.viewSwitcherOod?.setInAnimation(animation)
        binding?.viewSwitcherOod?.setOutAnimation(animation2)

        // Looked up by id rather than through binding; the safe call means no click handler is set
        // if the layout lacks this view.
        findViewById<View?>(R.id.btn_register_ood)?.setOnClickListener {
            // The analytic record uses "0" as the user when no profile or user is available.
            val user = AppUtils.getProfileInfo()?.user ?: "0"
            AnalyticLog.addNewData(this@AutoDebitRegisterDetailActivity, ReqAnalyticLogData(
                "payment_apply_odd", "", 0L, user, "", "", ""))
            loadUrl()
        }
    }

    private fun loadUrl() {
        // The progress dialog is dismissed in both callbacks, so it closes whether the request
        // succeeds or fails.
        val spotDialogTextBlack = SpotDialogTextBlack(this@AutoDebitRegisterDetailActivity)
        spotDialogTextBlack.show()
        (ClientService.userAPI)?.postPayODDV2(paymentFor, paymentType, object :
            RequestListener<PaymentWithResultInfo> {
            override fun onComplete(result: PaymentWithResultInfo) {
                spotDialogTextBlack.dismiss()
                // When the success flag is false, the server message is shown and the user stays
                // on this screen and can try again.
                if (result.success) {
                    val intent = Intent(this@AutoDebitRegisterDetailActivity, ODDActivity::class.java)
                    intent.putExtra(ODDActivity.KEY_LINK, result.url)
                    intent.putExtra(ODDActivity.KEY_PAYMENT_FOR, paymentFor)
                    // Result is handled in onActivityResult under the same request code
                    startActivityForResult(intent, 3344)
                } else {
                    AlertDialogUtil.showMessage(this@AutoDebitRegisterDetailActivity, result.message ?: ""
                    )
                }
            }

            override fun onError(errorInfo: ErrorInfo) {
                spotDialogTextBlack.dismiss()
                AlertDialogUtil.showMessage(this@AutoDebitRegisterDetailActivity, errorInfo.message)
            }
        })

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a confirmed return from ODDActivity triggers the reload; any other result code
        // leaves this screen open.
        if (requestCode == 3344 && resultCode == ODDActivity.RESULT_CONFIRM) {
            val spotDialogTextBlack = SpotDialogTextBlack(this)
            spotDialogTextBlack.show()
            ClientService.paymentAPI?.getOODPaymentList(object : RequestListener<List<PaymentOODInfo>> {
                override fun onComplete(result: List<PaymentOODInfo>) {
                    spotDialogTextBlack.dismiss()
                    // Only the first entry with the same paymentFor is opened; finish runs whether
                    // or not a match is found, so with no match the screen simply closes.
                    for (r in result) {
                        if (r.paymentFor == paymentFor) {
                            openAutoDebitInformationActivity(r)
                            break
                        }
                    }
                    finish()
                }

                override fun onError(errorInfo: ErrorInfo) {
                    spotDialogTextBlack.dismiss()
                    finish()
                }
            })
        }
    }

    /**
     * Passes the entry as a serializable extra under AutoDebitInformationActivity's key, which
     * that screen reads back in its initValue.
     */
    fun openAutoDebitInformationActivity(info: PaymentOODInfo) {
        val intent = Intent(this, AutoDebitInformationActivity::class.java)
        intent.putExtra(AutoDebitInformationActivity.AUTO_DEBIT_INFO, info)
        startActivity(intent)
    }

    companion object {
        val KEY_PAYMENT_FOR = "paymentFor"
        val KEY_PAYMENT_TYPE = "paymentType"
        val KEY_PAYMENT_INFO = "info"
    }
}
