/*
 * Shows the other payment channels (barcode, credit/debit card, Kplus) for one bill and opens the
 * screen for whichever the user picks. onCreate reads the bill code, payment type and display
 * extras from the launching Intent and closes at once if either of the first two is blank.
 * Otherwise initValue reads the selected PaymentPackageInfo and wires the buttons, then
 * callExtraData fetches per-channel settings that the three bind methods apply to their sections.
 * Card payment makes a server call before the card screen opens, and an OK result from the Kplus
 * screen is passed back to this screen's caller before it finishes.
 */
package th.ac.evbevo.cunex.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import th.ac.evbevo.cunex.custom.SpotDialogTextBlack
import th.ac.evbevo.cunex.databinding.ActivityChooseOtherPayBinding
import th.ac.evbevo.cunex.qrcode.payment.PaymentQRCodeActivity
import th.ac.evbevo.cunex.R
import th.ac.evbevo.cunex.service.ClientService
import th.ac.evbevo.cunex.service.ErrorInfo
import th.ac.evbevo.cunex.service.RequestListener
import th.ac.evbevo.cunex.service.model.payment.ChannelPaymentInfo
import th.ac.evbevo.cunex.service.model.payment.CoreChannelPayment
import th.ac.evbevo.cunex.service.model.payment.PayWithCreditCardSectionInfo
import th.ac.evbevo.cunex.service.model.payment.PaymentPackageInfo
import th.ac.evbevo.cunex.utils.AlertDialogUtil

class ChooseOtherPayActivity : BaseActivity() {

    /**
     * Keys for the Intent extras read in onCreate; SCHOLARSHIP_STATUS is read only when the Kplus
     * screen is opened.
     */
    companion object {
        var KEY_BILL_CODE = "billcode"
        var KEY_PAYMENT_TYPE = "paymentType"

        val PAYMENT_TITLE = "PAYMENT_TITLE"

        val CUSTOMER_NAME = "CUSTOMER_NAME"
        val SCHOLARSHIP_STATUS = "SCHOLARSHIP_STATUS"

        val APPLY_CREDITCARD_URL = "APPLY_CREDITCARD_URL"
        val CREDITCARD_SUPPORT = "CREDITCARD_SUPPORT"
        val PAYMENT_ID = "PAYMENT_ID"
    }

    lateinit var binding: ActivityChooseOtherPayBinding
    var billCode: String? = null
    var paymentType = ""
    /**
     * Set in initValue from the PayWithKPlus.PAY_INFO extra; its code keys the channel request and
     * its paymentType is sent with the card payment.
     */
    var paymentInfoSelected: PaymentPackageInfo? = null
    var paymentTitle: String? = null
    var customerName: String? = null
    /**
     * Stays false unless the launching Intent passes true, and decides whether initValue shows the
     * card section.
     */
    var creditCardSupport: Boolean? = false
    var applyCredutCardUrl: String? = null
    var paymentId: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityChooseOtherPayBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Get data from Intent
        this.billCode =
            intent.getStringExtra(KEY_BILL_CODE)
        this.paymentType =
            intent.getStringExtra(KEY_PAYMENT_TYPE) ?: ""
        this.paymentTitle =
            intent.getStringExtra(PAYMENT_TITLE)
        this.customerName =
            intent.getStringExtra(CUSTOMER_NAME)
        this.creditCardSupport =
            intent.getBooleanExtra(CREDITCARD_SUPPORT, false)
        this.applyCredutCardUrl =
            intent.getStringExtra(APPLY_CREDITCARD_URL)
        this.paymentId =
            intent.getStringExtra(PAYMENT_ID)

        // A missing payment type extra becomes "" above, so it also closes the screen here;
        // initValue must run before callExtraData because the request reads paymentInfoSelected.
        if (billCode.isNullOrBlank() || paymentType.isNullOrBlank()) {
            finish()
        } else {
            initView()
            initValue()
            callExtraData()
        }
    }

    private fun callExtraData() {
        val loading = SpotDialogTextBlack(this)
        loading.show()
        // The loading dialog is dismissed on both paths; on error the sections keep whatever
        // initValue set.
        ClientService.getPaymentAPI()?.getPaymentChannel(
            paymentInfoSelected?.code!!,
            object : RequestListener<CoreChannelPayment?> {
                override fun onComplete(t: CoreChannelPayment?) {

                    // Each bind method ignores a null channel, so a response lacking one section
                    // leaves that section unchanged.
                    bindBill(t?.bill)
                    bindCreditCard(t?.credit)
                    bindKplus(t?.kplus)

                    loading.dismiss()
                }

                override fun onError(errorInfo: ErrorInfo) {
                    loading.dismiss()
                }
            })
    }

    /**
     * Only fields present in the response change the view: payable false disables the button and
     * greys its background, while true only enables it and leaves the background as it is; visible
     * false hides the whole section, and true or null leaves it alone.
     */
    private fun bindBill(info: ChannelPaymentInfo?) {
        info?.let {
            it.title?.let { title -> binding.txtBarcodeTitle.text = title }
            it.detail?.let { detail -> binding.textView11.text = detail}
            it.payable?.let { payable ->
                binding.btnPayBarcode.isEnabled = payable
                if (!payable) {
                    binding.btnPayBarcode.setBackgroundResource(R.drawable.bg_disable_round_button)
                }
            }
            it.visible?.let { visible ->
                if (!visible) {
                    binding.layoutPaybill.visibility = View.GONE
                }
            }
        }

    }

    /**
     * The response arrives after initValue has run, so visible false here hides the card section
     * even when creditCardSupport was true, but visible true cannot show a section that initValue
     * hid.
     */
    private fun bindCreditCard(info: ChannelPaymentInfo?) {
        info?.let {
            it.title?.let { title -> binding.txtPayWithCreditOrDebit.text = title }
            it.detail?.let { detail -> binding.textView12.text = detail }
            it.warning?.let { warning -> binding.txtWarningTransition.text = warning }
            it.payable?.let { payable ->
                binding.btnPayWithCreditDebit.isEnabled = payable
                if (!payable) {
                    binding.btnPayWithCreditDebit.setBackgroundResource(R.drawable.bg_disable_round_button)
                }
            }
            it.visible?.let { visible ->
                if (!visible) {
                    binding.layoutPayWithCreditcard.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Follows the same rules as bindBill, with the warning text shown in textDetailKplus.
     */
    private fun bindKplus(info: ChannelPaymentInfo?) {
        info?.let {
            it.title?.let { title -> binding.txtTitleKplus.text = title }
            it.detail?.let { detail -> binding.textView10.text = detail }
            it.warning?.let { warning -> binding.textDetailKplus.text = warning }
            it.payable?.let { payable ->
                binding.btnPayKplus.isEnabled = payable
                if (!payable) {
                    binding.btnPayKplus.setBackgroundResource(R.drawable.bg_disable_round_button)
                }
            }
            it.visible?.let { visible ->
                if (!visible) {
                    binding.layoutPayKplus.visibility = View.GONE
                }
            }
        }
    }

    override fun initValue() {
        paymentInfoSelected =
            intent.getSerializableExtra(PayWithKPlus.PAY_INFO) as PaymentPackageInfo

        binding.btnPayBarcode?.setOnClickListener { openPayWithBarcode() }
        binding.btnPayKplus?.setOnClickListener { openPayWithKPlus() }
        binding.imgBack?.setOnClickListener { finish() }

        // Only a true creditCardSupport shows the card section and wires its pay button; missing
        // payment id or type are sent as empty strings.
        if (creditCardSupport == true) {
            binding.layoutPayWithCreditcard.visibility = View.VISIBLE
            binding.btnPayWithCreditDebit.setOnClickListener {
                postPayCreditCard(
                    paymentId ?: "",
                    paymentInfoSelected?.paymentType ?: ""
                )
            }

            // The register button is shown and wired only when the apply URL is non-empty.
            if (applyCredutCardUrl != null && applyCredutCardUrl!!.isNotEmpty()) {
                binding.btnRegisterKbankCraditCard.visibility = View.VISIBLE
                binding.btnRegisterKbankCraditCard.setOnClickListener {
                    startActivity(
                        Intent(this, WebviewDetailActivity::class.java)
                            .putExtra(
                                "link",
                                applyCredutCardUrl ?: ""
                            )
                            .putExtra(
                                "txtToolbarTitle",
                                "Credit Card / Debit Card"
                            )
                    )
                }
            }
        } else {
            binding.layoutPayWithCreditcard.visibility = View.GONE
        }
    }

    /**
     * Shows a loading dialog while the server prepares the card payment and dismisses it before
     * acting on either outcome.
     */
    private fun postPayCreditCard(paymentCode: String, paymentType: String) {
        val loading = SpotDialogTextBlack(this)
        loading.show()
        ClientService.getUserAPI()?.payCreditCard(
            paymentCode,
            paymentType,
            object : RequestListener<PayWithCreditCardSectionInfo> {
                override fun onComplete(t: PayWithCreditCardSectionInfo) {
                    loading.dismiss()
                    // Only an explicit true success opens the card screen; false or null shows the
                    // server message, or the generic error string when there is none.
                    if (t.success == true) {
                        PayWithCreditCardOrDebitCardActivity.launch(
                            this@ChooseOtherPayActivity,
                            t
                        )
                    } else {
                        AlertDialogUtil.showMessage(
                            this@ChooseOtherPayActivity,
                            t.message ?: getString(R.string.error_occur)
                        )
                    }
                }

                override fun onError(errorInfo: ErrorInfo) {
                    loading.dismiss()
                    // Errors whose message contains this phrase, in any letter case, close the
                    // dialog without showing an alert.
                    if (!errorInfo.message.contains("End of input at line", true)) {
                        AlertDialogUtil.showMessage(this@ChooseOtherPayActivity, errorInfo.message)
                    }
                }
            })
    }

    /**
     * Opened with startActivity, so no result comes back from the barcode screen.
     */
    private fun openPayWithBarcode() {
        startActivity(
            Intent(this, PaymentQRCodeActivity::class.java)
                .putExtra(PaymentQRCodeActivity.KEY_BILLCODE, billCode)
                .putExtra(PaymentQRCodeActivity.KEY_PAYMENT_TYPE, paymentType)
        )
    }

    private fun openPayWithKPlus() {
        // Scholarship status is read from this screen's Intent at click time and only forwarded,
        // never stored.
        val status = intent.getStringExtra(SCHOLARSHIP_STATUS)
        startActivityForResult(
            Intent(this, PayWithKPlus::class.java)
                .putExtra(PayWithKPlus.PAY_INFO, paymentInfoSelected)
                .putExtra(PayWithKPlus.BILL_CODE, billCode)
                .putExtra(PayWithKPlus.CUSTOMER_NAME, customerName)
                .putExtra(PayWithKPlus.PAYMENT_TITLE, paymentTitle)
                .putExtra(PayWithKPlus.SCHOLARSHIP_STATUS, status),
            TuitionFeePayment.REQ_FROM_TUITION

        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any request code counts, so an OK result from any child finishes this screen and reports
        // OK to its caller.
        if (resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK)
            finish()
        }

    }

    private fun initView() {
    }

}
