/*
 * Shows the details of one payment: the payer, fee breakdown, total, channel, remarks and a
 * receipt button. onCreate binds a HistoryPaymentInfo taken from the intent when one is present.
 * Otherwise it fetches the record by bill id through ClientService.userAPI, and if neither is
 * available it closes. bindData stores the record in historyPaymentInfo and fills every view from
 * it. When the intent asks for it, one back press reopens the receipt list through SchemeUtils
 * instead of closing.
 */
package th.ac.evbevo.cunex.activity

import android.os.Bundle
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.View

import java.text.DecimalFormat

import th.ac.evbevo.cunex.R
import th.ac.evbevo.cunex.databinding.ActivitySlipDetailBinding
import th.ac.evbevo.cunex.service.ClientService
import th.ac.evbevo.cunex.service.ErrorInfo
import th.ac.evbevo.cunex.service.RequestListener
import th.ac.evbevo.cunex.service.model.payment.HistoryPaymentInfo
import th.ac.evbevo.cunex.utils.AlertDialogUtil
import th.ac.evbevo.cunex.utils.LocaleHelper
import th.ac.evbevo.cunex.utils.SchemeUtils

class SlipDetailActivity : BaseActivity() {

  companion object {
    val PAYMENT_HISTORY_INFO = "history_info"
    val BILL_ID = "bill_id"
    val OPEN_MY_PAYMENT_HISTORY_AFTER_PRESS_BACK = "open_my_payment_history_after_press_back"
  }

  lateinit var binding: ActivitySlipDetailBinding

  var historyPaymentInfo: HistoryPaymentInfo? = null

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    binding = ActivitySlipDetailBinding.inflate(layoutInflater)
    setContentView(binding.root)

    // A serialized record takes priority over the bill id. With neither, or with an empty id, the
    // activity closes without showing anything.
    val historyInfo = intent.getSerializableExtra(PAYMENT_HISTORY_INFO)
    val idBill = intent.getStringExtra(BILL_ID)

    if (historyInfo is HistoryPaymentInfo) {
      bindData(historyInfo)
    } else if (idBill != null && idBill.isNotEmpty()) {
      this.initService(idBill)
    } else {
      finish()
    }
  }

  fun initService(billId: String) {
    val mainApi = ClientService.userAPI
    // userAPI is nullable, and when it is null the request is skipped and the views stay unfilled.
    // On error only a message is shown, and the activity stays open.
    mainApi?.getHistoryPaymentById(billId, object : RequestListener<HistoryPaymentInfo> {
      override fun onError(errorInfo: ErrorInfo) {
        AlertDialogUtil.showMessage(this@SlipDetailActivity, errorInfo.message)
      }

      override fun onComplete(result: HistoryPaymentInfo) {
        this@SlipDetailActivity.bindData(result)
      }
    })
  }

  override fun onBackPressed() {
    if (intent.getBooleanExtra(OPEN_MY_PAYMENT_HISTORY_AFTER_PRESS_BACK, false)) {
      // The extra is removed before the scheme opens, so any later back press on this instance
      // takes the normal path.
      intent.removeExtra(OPEN_MY_PAYMENT_HISTORY_AFTER_PRESS_BACK)
      SchemeUtils().openSchemeByScopeAndRestartApp(this, "myreceipt", null)
    } else {
      super.onBackPressed()
    }
  }

  override fun initValue() {

  }

  private fun bindData(data: HistoryPaymentInfo) {
    historyPaymentInfo = data
    if (historyPaymentInfo == null) {
      finish()
    }

    binding.txtTitle.text = historyPaymentInfo?.title
    // Produces text like "NAME (label 6300000000)" from customer, the nisit_code string and
    // studentId.
    binding.txtNameNisit.text = "${historyPaymentInfo?.customer.toString()} (${getString(R.string.nisit_code)} ${historyPaymentInfo?.studentId.toString()})"

    binding.txtStatusPaymentTitle.text = "${getString(R.string.txt_pay)}${historyPaymentInfo?.paymentType}"

    // The memo line shows only when the memo is non-empty. The extra-fee row is hidden by
    // setHideIfNoValue when the amount is zero or negative.
    if (data.extraFeeMemo != null && data.extraFeeMemo!!.isNotEmpty()) {
      binding.txtSpecialPriceMemo.visibility = View.VISIBLE
      binding.txtSpecialPriceMemo.text = data.extraFeeMemo
    } else {
      binding.txtSpecialPriceMemo.visibility = View.GONE
    }
    binding.txtExtraFeeLayout.setHideIfNoValue(historyPaymentInfo?.extraFee ?: 0)

    // Missing amounts are shown as 0.00 followed by the currency string.
    binding.txtFee.text = "${setFormatNumber(historyPaymentInfo?.fee ?: 0)} ${getString(R.string.txt_bath)}"
    binding.txtExtraFee.text = "${setFormatNumber(historyPaymentInfo?.extraFee ?: 0)} ${getString(R.string.txt_bath)}"
    binding.txtFine.text = "${setFormatNumber(historyPaymentInfo?.fine ?: 0)} ${getString(R.string.txt_bath)}"
    binding.subsidize.text = "${setFormatNumber(historyPaymentInfo?.subsidize ?: 0)} ${getString(R.string.txt_bath)}"

    binding.btnDownloadReceipt?.setOnClickListener {
      WebViewPaymentSlipActivity.launch(this, historyPaymentInfo?.receiptUrl ?: "")
    }

    // A null showReceipt counts as false and hides the button.
    if (historyPaymentInfo?.showReceipt == true)
      binding.btnDownloadReceipt?.visibility = View.VISIBLE
    else
      binding.btnDownloadReceipt?.visibility = View.GONE

    // Only an empty, non-null receiptUrl disables the button. A null url takes the enabled branch,
    // and in that case the click passes an empty string.
    if (historyPaymentInfo?.receiptUrl != null && historyPaymentInfo?.receiptUrl?.isEmpty() == true) {
      binding.btnDownloadReceipt?.setBackgroundResource(R.drawable.bg_disable_round_button)
      binding.btnDownloadReceipt?.isEnabled = false
    } else {
      binding.btnDownloadReceipt?.setBackgroundResource(R.drawable.btn_primary)
      binding.btnDownloadReceipt?.isEnabled = true
    }

    // Remarks are hidden when they are null or empty.
    val isNullRemarks = historyPaymentInfo == null || historyPaymentInfo?.remarks == null || historyPaymentInfo?.remarks?.isEmpty() == true
    if (isNullRemarks) {
      binding.txtRemarks?.visibility = View.GONE
    } else {
      binding.txtRemarks?.visibility = View.VISIBLE
      binding.txtRemarks?.text = historyPaymentInfo?.remarks ?: ""
    }

    val text = getString(R.string.txt_reduce_subsidize)

    val spannableString = SpannableString(text)
    val currentLocale = LocaleHelper.getLocale(this)
    if (currentLocale.language == "th") {
      // Only the leading characters of the localized label are underlined: 3 for Thai and 9
      // otherwise. The string must be at least that long, or setSpan throws.
      spannableString.setSpan(UnderlineSpan(), 0, 3, 0)
    } else {
      spannableString.setSpan(UnderlineSpan(), 0, 9, 0)
    }
    binding.txtSubsidizeTitle.text = spannableString

    // The !! relies on historyPaymentInfo having been set from the non-null data at the start of
    // bindData.
    binding.txtTotalPayment.text = "${setFormatNumber(historyPaymentInfo!!.total)} ${getString(R.string.txt_bath)}"
    binding.txtPayWith.text = historyPaymentInfo?.channel
    binding.imageBack.setOnClickListener {
      onBackPressed()
    }

  }

  private fun setFormatNumber(numberInput: Int): String {
    // Groups thousands and always keeps two decimals, so 12345 becomes "12,345.00" and 0 becomes
    // "0.00".
    val decimalFormat = DecimalFormat("#,##0.00")
    return decimalFormat.format(numberInput)
  }

  /**
   * Hides the receiver for zero or negative values and shows it for positive ones. For example, 0
   * gives GONE and 50 gives VISIBLE.
   */
  private fun View.setHideIfNoValue(value: Int) {
    if (value <= 0) {
      this.visibility = View.GONE
    } else {
      this.visibility = View.VISIBLE
    }
  }
}
