/*
 * Shows the details of one past payment, passed in through the PAYMENT_HISTORY_INFO extra.
 * onCreate binds the layout, fills every field from that extra in getHistoryDetails, then wires
 * back to finish and btnPayKplus to openSlipDetail. openSlipDetail forwards the same object to
 * SlipDetailActivity.
 */
package th.ac.evbevo.cunex.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import java.text.DecimalFormat
import th.ac.evbevo.cunex.R
import th.ac.evbevo.cunex.databinding.ActivityHistoryPaymentDetailsBinding
import th.ac.evbevo.cunex.service.model.payment.HistoryPaymentInfo
import th.ac.evbevo.cunex.utils.DateUtils

class HistoryPaymentDetails : BaseActivity() {

    lateinit var binding: ActivityHistoryPaymentDetailsBinding
    var historyDetailsInfo: HistoryPaymentInfo? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityHistoryPaymentDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        getHistoryDetails()
        binding.apply {
            imgBack.setOnClickListener { finish() }
            btnPayKplus.setOnClickListener {
                openSlipDetail()
            }
        }

    }

    override fun initValue() {

    }

    private fun getHistoryDetails() {
        val historyDetails = intent.getSerializableExtra(PAYMENT_HISTORY_INFO)
        // The extra must be present and be a HistoryPaymentInfo, because the cast to a non-null
        // type throws otherwise; so the let below always runs.
        historyDetailsInfo = historyDetails as HistoryPaymentInfo
        historyDetailsInfo?.let { info ->
            binding.txtTitlePayment.text = info.title
            binding.txtTitle.text = info.title
            binding.txtName.text =
                "${info.customer} " + " (${getString(R.string.nisit_code)} ${info.studentId})"
            binding.txtStatusPayment.text = info.statusText
            binding.txtPaymentChannel.text = info.channel
            binding.txtTel.text = info.phone
            binding.txtDateDone.text =
                DateUtils.parseDatefromFormat(info.doneDate, DateUtils.FORMAT_DATE_TIME_HISTORY_DETAIL)
            binding.txtPaymentReference.text = info.reference
            binding.txtTotalPayment.text =
                "${setFormatNumber(info.total)} ${getString(R.string.txt_bath)}"
            binding.txtPaymentType.text = info.paymentType
            // The phone row is shown only when a phone number exists.
            if(info.phone.isNullOrEmpty()){
                binding.layoutTelKplus.visibility = View.GONE
            }else{
                binding.layoutTelKplus.visibility = View.VISIBLE
            }
            // Without a receipt, the slip button is hidden and the channel text set above is
            // replaced by "-".
            if (!info.showReceipt) {
                hideBtnSeeSlip()
            }


        }
    }

    private fun openSlipDetail() {
        // Does nothing if the details were never set.
        if (historyDetailsInfo != null) {
            val intent = Intent(this, SlipDetailActivity::class.java)
            intent.putExtra(SlipDetailActivity.PAYMENT_HISTORY_INFO, historyDetailsInfo)
            startActivity(intent)

        }
    }

    private fun hideBtnSeeSlip() {
        binding.txtPaymentChannel.text = "-"
        binding.layoutBtnSeeSlip.visibility = View.GONE
    }

    /**
     * Uses grouping and two decimals, so 1234 gives "1,234.00" and 0 gives "0.00"; the separators
     * follow the default locale.
     */
    private fun setFormatNumber(numberInput: Int): String {
        return DecimalFormat("#,##0.00").format(
            numberInput
        )
    }

    companion object {
        val PAYMENT_HISTORY_INFO = "history_info"
    }

}
