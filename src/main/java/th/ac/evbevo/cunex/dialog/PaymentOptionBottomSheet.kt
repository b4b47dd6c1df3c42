/*
 * Shows a full-height bottom sheet where the user picks one payment channel for a selected payment
 * package and then starts that channel's flow. Values packed by newInstance are read back in
 * onCreate. onCreateView resets the selection, wires the click handlers and requests the channel
 * list, and the response decides which option rows appear and what text they show. Tapping a row
 * stores a single choice in the four select flags and highlights it. The confirm button then acts
 * on that flag: an auto-debit status check, the PayWithKPlus screen, a credit card request or the
 * QR code screen.
 */
package th.ac.evbevo.cunex.dialog

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import th.ac.evbevo.cunex.R
import th.ac.evbevo.cunex.activity.AutoDebitRegisterDetailActivity
import th.ac.evbevo.cunex.activity.PayWithKPlus
import th.ac.evbevo.cunex.activity.PayWithCreditCardOrDebitCardActivity
import th.ac.evbevo.cunex.activity.TuitionFeePayment
import th.ac.evbevo.cunex.activity.WebviewDetailActivity
import th.ac.evbevo.cunex.custom.SpotDialogTextBlack
import th.ac.evbevo.cunex.databinding.PaymentOptionBottomSheetBinding
import th.ac.evbevo.cunex.qrcode.payment.PaymentQRCodeActivity
import th.ac.evbevo.cunex.service.ClientService
import th.ac.evbevo.cunex.service.ErrorInfo
import th.ac.evbevo.cunex.service.RequestListener
import th.ac.evbevo.cunex.service.model.BooleanInfo
import th.ac.evbevo.cunex.service.model.payment.ChannelPaymentInfo
import th.ac.evbevo.cunex.service.model.payment.CoreChannelPayment
import th.ac.evbevo.cunex.service.model.payment.PayWithCreditCardSectionInfo
import th.ac.evbevo.cunex.service.model.payment.PaymentODDInfo
import th.ac.evbevo.cunex.service.model.payment.PaymentPackageInfo
import th.ac.evbevo.cunex.service.req.ReqAnalyticLogData
import th.ac.evbevo.cunex.utils.AlertDialogUtil
import th.ac.evbevo.cunex.utils.AnalyticLog
import th.ac.evbevo.cunex.utils.AppUtils

/**
 * Meant to be built through newInstance, which stores every value that onCreate reads back from
 * the arguments.
 */
class PaymentOptionBottomSheet: BottomSheetDialogFragment() {

    companion object {
        val PAYMENT_TITLE = "PAYMENT_TITLE"
        val CUSTOMER_NAME = "CUSTOMER_NAME"
        var KEY_PAYMENT_TYPE = "paymentType"
        val SCHOLARSHIP_STATUS = "SCHOLARSHIP_STATUS"
        var KEY_BILL_CODE = "billcode"
        val APPLY_CREDITCARD_URL = "APPLY_CREDITCARD_URL"
        val CREDITCARD_SUPPORT = "CREDITCARD_SUPPORT"
        val PAYMENT_ID = "PAYMENT_ID"
        val PAY_INFO = "payinfo"
        val KEY_PAYMENT_FOR = "paymentFor"

        /**
         * Each parameter goes into the arguments Bundle under its own key, with the package stored
         * as a Serializable. Because fragment arguments are restored with the fragment, onCreate
         * gets the values back after the system recreates it.
         */
        fun newInstance(billCode: String?,
                        customerName: String?,
                        paymentTitle: String?,
                        creditCardSupport: Boolean,
                        applyCreditCardUrl: String?,
                        paymentId:String?,
                        paymentInfoSelected: PaymentPackageInfo?,
                        paymentType     : String?,
                        scholarshipStatus: String?,
                        paymentFor: String?): PaymentOptionBottomSheet {
            val fragment = PaymentOptionBottomSheet()
            val args = Bundle()
            args.putString(KEY_BILL_CODE, billCode)
            args.putString(CUSTOMER_NAME, customerName)
            args.putString(KEY_PAYMENT_TYPE, paymentType)
            args.putString(SCHOLARSHIP_STATUS, scholarshipStatus)
            args.putString(PAYMENT_TITLE, paymentTitle)
            args.putBoolean(CREDITCARD_SUPPORT, creditCardSupport)
            args.putString(APPLY_CREDITCARD_URL, applyCreditCardUrl)
            args.putString(PAYMENT_ID, paymentId)
            args.putString(KEY_PAYMENT_FOR, paymentFor)
            args.putSerializable(PAY_INFO, paymentInfoSelected)
            fragment.arguments = args
            return fragment
        }

    }

    /**
     * Selection flags. Every row click calls clearValue before setting its own flag, so at most
     * one flag is true and the confirm button runs only one branch.
     */
    var selectAccount =false
    var selectKplus =false
    var selectCredit =false
    var selectKplusBank =false
    var paymentInfoSelected: PaymentPackageInfo? = null
    var billCode: String? = null
    var customerName: String? = null
    var paymentTitle: String? = null
    /**
     * Nullable because it is filled through a safe call on the Bundle; getBoolean gives false when
     * the key is absent.
     */
    var creditCardSupport: Boolean? = false
    var applyCredutCardUrl: String? = null
    var paymentId: String? = null
    var paymentType: String? = null
    var scholarshipStatus: String? = null
    var paymentFor: String? = null

    private lateinit var binding: PaymentOptionBottomSheetBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only takes effect before the dialog is created, so it has to run here and not
        // in onCreateView.
        setStyle(STYLE_NORMAL, R.style.FullScreenBottomSheetDialogTheme)

        if (arguments != null){
            val bundle = arguments
            billCode = bundle?.getString(KEY_BILL_CODE)
            customerName = bundle?.getString(CUSTOMER_NAME)
            paymentTitle = bundle?.getString(PAYMENT_TITLE)
            paymentType = bundle?.getString(KEY_PAYMENT_TYPE)
            scholarshipStatus = bundle?.getString(SCHOLARSHIP_STATUS)
            creditCardSupport = bundle?.getBoolean(CREDITCARD_SUPPORT)
            applyCredutCardUrl = bundle?.getString(APPLY_CREDITCARD_URL)
            paymentId = bundle?.getString(PAYMENT_ID)
            paymentFor = bundle?.getString(KEY_PAYMENT_FOR)
            paymentInfoSelected = bundle?.getSerializable(PayWithKPlus.PAY_INFO) as PaymentPackageInfo

        }
    }


    /**
     * Order matters here: the binding must exist before clearValue touches it, and the handlers
     * are wired before the asynchronous channel request starts.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = PaymentOptionBottomSheetBinding.inflate(inflater, container, false)

        // Starts every row with the silver border and the confirm button in its secondary look,
        // with no flag set.
        clearValue()
        initView()
        callExtraData()
        return binding.root
    }



    fun initView() {
        // These three rows stay hidden until the channel response shows them. The bank account row
        // is never hidden in this class, so it is always offered.
        binding.layoutKPlus.visibility = View.GONE
        binding.layoutPayWithCreditcard.visibility = View.GONE
        binding.layoutKPlusBank.visibility = View.GONE



        // The bank account choice logs no analytics event, unlike the other three rows.
        binding.layoutBankAccount.setOnClickListener {
            clearValue()
            selectAccount = true
            binding.layoutPayAccount.setBackgroundResource(R.drawable.border_primary_2dp)
            binding.btnSelectPayment.setBackgroundResource(R.drawable.btn_primary)
            binding.btnSelectPayment.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
        }
        binding.layoutKPlus.setOnClickListener {
            clearValue()
            // Logs which channel was picked; when no profile is loaded, the user field falls back
            // to "0".
            AnalyticLog.addNewData(requireContext(), ReqAnalyticLogData(
                    "payment_pay",
                    "kplus",
                    user = AppUtils.profileInfo?.user ?: "0"
                    ))
            selectKplus = true
            binding.layoutPayKplus.setBackgroundResource(R.drawable.border_primary_2dp)
            binding.btnSelectPayment.setBackgroundResource(R.drawable.btn_primary)
            binding.btnSelectPayment.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
        }
        binding.layoutPayWithCreditcard.setOnClickListener {
            clearValue()
            AnalyticLog.addNewData(requireContext(), ReqAnalyticLogData(
                    "payment_pay",
                    "credit",
                    user = AppUtils.profileInfo?.user ?: "0"
            ))
            selectCredit = true
            binding.layoutCreditcard.setBackgroundResource(R.drawable.border_primary_2dp)
            binding.btnSelectPayment.setBackgroundResource(R.drawable.btn_primary)
            binding.btnSelectPayment.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
        }
        binding.layoutKPlusBank.setOnClickListener {
            clearValue()
            AnalyticLog.addNewData(requireContext(), ReqAnalyticLogData(
                    "payment_pay",
                    "bill",
                    user = AppUtils.profileInfo?.user ?: "0"
            ))
            selectKplusBank = true
            binding.layoutPaybill.setBackgroundResource(R.drawable.border_primary_2dp)
            binding.btnSelectPayment.setBackgroundResource(R.drawable.btn_primary)
            binding.btnSelectPayment.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
        }
        binding.btnSelectPayment.setOnClickListener {

            // Tapping confirm before any row is picked does nothing. The four checks below are
            // independent, but only one flag can be true.
            if(selectAccount || selectKplus || selectCredit || selectKplusBank)
            {
                if(selectAccount)
                {
                    checkODDStatus()
                }
                if(selectKplus)
                {
                    openPayWithKPlus()
                }
                if(selectCredit)
                {
                    // Sends empty strings when paymentId or the package's paymentType is null.
                    postPayCreditCard(paymentId?:"",paymentInfoSelected?.paymentType?:"")
                }
                if(selectKplusBank)
                {
                    openPayWithBarcode()
                }



            }



        }

    }


    /**
     * Returns all four rows to the silver border and the button to the secondary style. Each
     * selection handler calls this first and then applies the primary style to its own row.
     */
    fun clearValue()
    {
        selectAccount = false
        selectKplus = false
        selectCredit = false
        selectKplusBank = false
        binding.layoutPayAccount.setBackgroundResource(R.drawable.border_silver_2dp)
        binding.layoutPayKplus.setBackgroundResource(R.drawable.border_silver_2dp)
        binding.layoutCreditcard.setBackgroundResource(R.drawable.border_silver_2dp)
        binding.layoutPaybill.setBackgroundResource(R.drawable.border_silver_2dp)
        binding.btnSelectPayment.setBackgroundResource(R.drawable.btn_secondary)
        binding.btnSelectPayment.setTextColor(ContextCompat.getColor(requireContext(), R.color.black))
    }

    /**
     * Runs inside the channel response just before bindCreditCard, so a credit entry in the
     * response overrides the visibility set here. For example, with creditCardSupport true but
     * credit.payable false, the row ends up GONE; with no credit entry, the argument's choice
     * stands.
     */
    fun initValue(){
        if (this.creditCardSupport == true) {
            binding.layoutPayWithCreditcard.visibility = View.VISIBLE
            // The register button appears only for a non-empty URL, and its listener opens that
            // URL in the web view screen.
            if (this.applyCredutCardUrl != null && this.applyCredutCardUrl?.isNotEmpty() == true) {
                binding.btnRegisterKbankCraditCard.visibility = View.VISIBLE
                binding.btnRegisterKbankCraditCard.setOnClickListener {
                    startActivity(Intent(context, WebviewDetailActivity::class.java)
                            .putExtra("link", applyCredutCardUrl?:"")
                            .putExtra("txtToolbarTitle", "Credit Card / Debit Card")
                    )
                }
            }
        }
        else{
            binding.layoutPayWithCreditcard.visibility = View.GONE
        }
    }

    /**
     * A blocking spinner stays up until one of the callbacks dismisses it. paymentCode is the
     * paymentId argument.
     */
    private fun postPayCreditCard(paymentCode: String, paymentType: String) {
        val dialog = SpotDialogTextBlack(requireContext())
        dialog.show()

        ClientService.userAPI?.payCreditCard(paymentCode, paymentType, object : RequestListener<PayWithCreditCardSectionInfo> {
            override fun onError(errorInfo: ErrorInfo) {
                dialog.dismiss()
                // Errors whose message contains this text close the spinner without a popup; every
                // other error message is shown to the user.
                if (!errorInfo.message.contains("End of input at line", ignoreCase = true)) {
                    AlertDialogUtil.showMessage(requireContext(), errorInfo.message)
                }
            }

            override fun onComplete(res: PayWithCreditCardSectionInfo) {
                dialog.dismiss()

                // success is compared with true because it may be null. Null and false both lead
                // to the message, or to the generic error string when the message is null.
                if (res.success == true) {
                    PayWithCreditCardOrDebitCardActivity.launch(requireContext(), res)
                }
                else
                {
                    AlertDialogUtil.showMessage(requireContext(), res.message?:getString(R.string.error_occur))
                }
            }
        })
    }



    /**
     * Fetches the channel settings for the selected package's code and fills in the rows. A
     * spinner covers the sheet until the call returns.
     */
    private fun callExtraData() {
        val dialog: SpotDialogTextBlack = SpotDialogTextBlack(requireContext())
        dialog.show()
        ClientService.paymentAPI?.getPaymentChannel(paymentInfoSelected?.code!!, object : RequestListener<CoreChannelPayment?>{
            override fun onComplete(result: CoreChannelPayment?) {
                // initValue must run before bindCreditCard so that the server's credit entry has
                // the final say on that row.
                initValue()
                bindBill(result?.bill)
                bindCreditCard(result?.credit)
                bindKplus(result?.kplus)
                dialog.dismiss()

            }

            // On failure only the spinner is closed. The rows stay as initView left them, so only
            // the bank account option is shown.
            override fun onError(errorInfo: ErrorInfo) {
                dialog.dismiss()
            }

        })
    }

    /**
     * A null channel leaves the row unchanged. The row is shown only when both payable and visible
     * are true, with null counting as false. Title and detail replace the layout text only when
     * they are non-null.
     */
    private fun bindBill(info: ChannelPaymentInfo?) {

        info?.let {item->
            item.title?.let { binding.txtBarcodeTitle.setText(it) }
            item.detail?.let {binding.textView11.setText(it)  }
            if(item.payable == true && item.visible == true)
            {
                binding.layoutKPlusBank.visibility = View.VISIBLE
            }
            else
            {
                binding.layoutKPlusBank.visibility = View.GONE
            }
        }
    }

    /**
     * Follows the same rules as bindBill, and also fills the warning text when one is given.
     */
    private fun bindCreditCard(info: ChannelPaymentInfo?) {

        info?.let {item->
            item.title?.let { binding.txtPayWithCreditOrDebit.setText(it)  }
            item.detail?.let { binding.textView12.setText(it)  }
            item.warning?.let {binding.txtWarningTransition.setText(it)  }

            if(item.payable == true && item.visible == true)
            {
                binding.layoutPayWithCreditcard.visibility = View.VISIBLE
            }
            else
            {
                binding.layoutPayWithCreditcard.visibility = View.GONE
            }

        }

    }

    /**
     * Follows the same rules as bindCreditCard, applied to the layoutKPlus row and its texts.
     */
    private fun bindKplus(info: ChannelPaymentInfo?) {

        info?.let {item->
            item.title?.let { binding.txtTitleKplus.setText(it)  }
            item.detail?.let { binding.textView10.setText(it)  }
            item.warning?.let {binding.textDetailKplus.setText(it)  }

            if(item.payable == true && item.visible == true)
            {
                binding.layoutKPlus.visibility = View.VISIBLE
            }
            else
            {
                binding.layoutKPlus.visibility = View.GONE
            }

        }
    }

    /**
     * Opens the sheet fully expanded instead of at the peek height, to match the full-screen style
     * set in onCreate.
     */
    override fun onStart() {
        super.onStart()
        val dialog = dialog
        if (dialog != null) {
            // design_bottom_sheet is the Material library's container inside the dialog;
            // BottomSheetBehavior.from needs that view.
            val bottomSheet = dialog.findViewById<View>(R.id.design_bottom_sheet)
            bottomSheet?.let {
                val behavior = BottomSheetBehavior.from(it)
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
                behavior.peekHeight = BottomSheetBehavior.PEEK_HEIGHT_AUTO
            }
        }
    }

    /**
     * Passes only the bill code and the payment type from the arguments; no package data is sent.
     */
    private fun openPayWithBarcode() {
        startActivity(Intent(context, PaymentQRCodeActivity::class.java)
                .putExtra(PaymentQRCodeActivity.KEY_BILLCODE, billCode)
                .putExtra(PaymentQRCodeActivity.KEY_PAYMENT_TYPE, paymentType))
    }


    private fun openPayWithKPlus() {
        val intent = Intent(context, PayWithKPlus::class.java)
                .putExtra(PayWithKPlus.PAY_INFO, paymentInfoSelected)
                .putExtra(PayWithKPlus.BILL_CODE, billCode)
                .putExtra(PayWithKPlus.CUSTOMER_NAME, customerName)
                .putExtra(PayWithKPlus.PAYMENT_TITLE, paymentTitle)
                .putExtra(PayWithKPlus.SCHOLARSHIP_STATUS, scholarshipStatus)
        // The result comes back to this fragment with TuitionFeePayment.REQ_FROM_TUITION as its
        // request code.
        startActivityForResult(intent, TuitionFeePayment.REQ_FROM_TUITION)
    }

    /**
     * An error or a null status sends the user to auto-debit registration. A non-null status goes
     * on to changeODDStatus. No spinner is shown while the call runs.
     */
    private fun checkODDStatus() {
        ClientService.userAPI?.getODDStatus(object : RequestListener<PaymentODDInfo?> {

            override fun onError(errorInfo: ErrorInfo) {
                // The callback can arrive after the sheet is gone; starting an activity from a
                // detached fragment would throw.
                if (!isAdded) return
                openRegisAutoDebitActivity()
            }

            override fun onComplete(result: PaymentODDInfo?) {
                if(result == null)
                {
                    if (!isAdded) return
                    openRegisAutoDebitActivity()
                }
                else
                {
                    // Any non-null result is treated as an existing registration, whatever its
                    // contents.
                    changeODDStatus()
                }
            }

        })
    }

    /**
     * Posts an enabled status with an empty second value. On success the sheet is dismissed and no
     * activity is opened.
     */
    private fun changeODDStatus() {
        ClientService.userAPI?.postODDStatus( PaymentODDInfo(true,""), object : RequestListener<BooleanInfo> {
            override fun onComplete(result: BooleanInfo) {
                dismiss()
            }
            override fun onError(errorInfo: ErrorInfo) {
                // Uses the same message filter as postPayCreditCard, but also logs the shown error
                // under the ChangeODDStatus tag.
                if (!errorInfo.message.contains("End of input at line", ignoreCase = true)) {
                    AlertDialogUtil.showMessage(requireContext(), getString(R.string.error_title), errorInfo.message, DialogInterface.OnDismissListener {})
                    Log.e("ChangeODDStatus", "API response: error, message: " + errorInfo.message)
                }
            }
        })
    }

    /**
     * Passes the paymentFor argument with an empty payment type to the registration screen.
     */
    private fun openRegisAutoDebitActivity() {
        startActivity(Intent(context, AutoDebitRegisterDetailActivity::class.java)
                .putExtra(AutoDebitRegisterDetailActivity.KEY_PAYMENT_FOR, paymentFor)
                .putExtra(AutoDebitRegisterDetailActivity.KEY_PAYMENT_TYPE, "")
        )
    }





}
