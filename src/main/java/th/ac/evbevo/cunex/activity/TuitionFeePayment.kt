/*
 * Shows one bill, fetched by the id passed in the launching intent, and lets the user pick one of
 * its payment packages, view its amounts and act on it. onCreate calls initValue, which loads a
 * PaymentPackageCore and passes it to bindDataToSpinner; that method builds the title lists and
 * finds the preselected package, and bindDataAfterSelectSpinner fills the card and ends in
 * checkTypeToDisplayPayment, which picks the buttons from the package's option mode. The fields
 * hold the last response and the currently selected package, and the button handlers read them
 * when calling the server. Actions that change the bill on the server (changing or cancelling the
 * ODD setup, resuming it, returning from auto-debit registration) call initValue again, so the
 * whole screen is rebuilt from a fresh response.
 */
package th.ac.evbevo.cunex.activity

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import java.text.DecimalFormat
import java.util.HashMap
import th.ac.evbevo.cunex.R
import th.ac.evbevo.cunex.custom.SpotDialogTextBlack
import th.ac.evbevo.cunex.databinding.ActivityTuitionFeePaymentBinding
import th.ac.evbevo.cunex.dialog.PaymentOptionBottomSheet
import th.ac.evbevo.cunex.service.ClientService
import th.ac.evbevo.cunex.service.ErrorInfo
import th.ac.evbevo.cunex.service.RequestListener
import th.ac.evbevo.cunex.service.model.BooleanInfo
import th.ac.evbevo.cunex.service.model.payment.PaymentPackageCore
import th.ac.evbevo.cunex.service.model.payment.PaymentPackageInfo
import th.ac.evbevo.cunex.service.model.payment.PaymentWithResultInfo
import th.ac.evbevo.cunex.service.req.ReqAnalyticLogData
import th.ac.evbevo.cunex.utils.AlertDialogUtil
import th.ac.evbevo.cunex.utils.AnalyticLog
import th.ac.evbevo.cunex.utils.AppUtils
import th.ac.evbevo.cunex.utils.DateUtils

/**
 * Every server call here goes through ClientService.userAPI with a safe call, so if that API is
 * null no request is made and no callback runs. The loading dialog shown before such a call then
 * stays open.
 */
class TuitionFeePayment : BaseActivity() {

    /**
     * PAYMENT_ID is the extra key read by initValue, and REQ_FROM_TUITION2 is the request code
     * that onActivityResult treats as "reload".
     */
    companion object {
        val TUITION_INFO = 121
        val REQ_FROM_TUITION = 2233
        val REQ_FROM_TUITION2 = 2442
        val PAYMENT_ID = "PAYMENT_ID"
        val PAYMENT_TITLE = "PAYMENT_TITLE"
        val CAN_PAY = "CAN_PAY"
        val ODD_ACTIVED = "ODD_ACTIVED"
        val ONLY_TITLE = "ONLY_TITLE"
    }

    /**
     * Bill code from the last response. It is sent with every change, cancel, resume and free-pay
     * request, as an empty string when null; cancelDebit alone skips the call when it is null.
     */
    var billCode: String? = null

    lateinit var binding: ActivityTuitionFeePaymentBinding
    /**
     * Copied from the selected package in bindDataAfterSelectSpinner.
     */
    var canPay: Boolean = false
    /**
     * Packages from the last response, in server order. Indexes into this list match indexes into
     * listTitleStatus and the rows of the select dialog.
     */
    var listPaymantPackageInfo: List<PaymentPackageInfo>? = null

    var paymentId: String? = null
    var paymentTitle: String? = null
    var paymentType: String? = null
    var showError: Boolean = false
    var txtTitle: TextView? = null
    var stringNameCustomer: String? = null
    /**
     * Same titles as listTitleStatus, but with the "not identify" entry put at index 0 when the
     * server gave no selected type, so its indexes can be shifted by one.
     */
    var listTitleStatusSpinner: MutableList<String> = mutableListOf()
    /**
     * Package titles in package order, never with the placeholder. It is used for the selection
     * dialog rows and to restore the label after a cancelled or failed change.
     */
    var listTitleStatus: MutableList<String> = mutableListOf()
    var mapPaymentTitleAndPackageInfo: HashMap<String, PaymentPackageInfo> = hashMapOf()
    /**
     * Drives refreshOptionMode; it is overwritten from the selected package before it is ever
     * read.
     */
    var optionMode: String = "01"
    var paymentFor :String = ""
    /**
     * Total of the selected package; the card shows its own formatted copy of the same value.
     */
    var totalPrice: Int? = 0
    /**
     * Index of the selected package in listPaymantPackageInfo, or -1 when none is chosen.
     * selectItem compares it with a new choice to decide whether the ODD confirmation is needed.
     */
    var indexSelectedSpinner = -1
    /**
     * Both ODD flags come from the response. Registered and not cancelled means a package change
     * must be confirmed, and the deduct row is shown.
     */
    var isRegisteredOOD: Boolean = false
    var isCancelledODD: Boolean = false
    var scholarshipStatus: String? = ""
    /**
     * Package whose details are on screen. It is passed to the payment option sheet.
     */
    var paymentInfoSelected: PaymentPackageInfo ?= null
    private var creditCardSupport : Boolean = false
    private var extraFeeMemo : String? = ""
    private var applyCreditCardUrl : String? = ""

    /**
     * initValue needs the binding, so the inflate and setContentView calls must come first.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTuitionFeePaymentBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
        initValue()
    }

    /**
     * Title view looked up by id outside the binding; bindDataAfterSelectSpinner sets it to the
     * bill title.
     */
    private fun initView() {
        txtTitle = findViewById(R.id.txt_title)
    }

    /**
     * INVISIBLE keeps the space these views take, so the layout does not jump when showDetail
     * brings them back.
     */
    private fun hideDetail() {
        binding.cardView.visibility = View.INVISIBLE
        binding.rootview2.visibility = View.INVISIBLE
        binding.layoutAllButton.visibility = View.INVISIBLE
    }

    private fun showDetail() {
        binding.cardView.visibility = View.VISIBLE
        binding.rootview2.visibility = View.VISIBLE
        binding.layoutAllButton.visibility = View.VISIBLE
    }

    /**
     * Runs at creation and again after every action that changes the bill, so it must rebuild all
     * screen state from the response rather than add to it.
     */
    override fun initValue() {
        // A missing or empty id closes the screen at once, before any view is set up or request
        // sent.
        paymentId = intent?.extras?.getString(PAYMENT_ID, "")
        if (paymentId.isNullOrEmpty()) {
            finish()
            return
        }

        // A new loading dialog is made on each call. The lazy local is created by show() and then
        // reused by the callbacks, so each request dismisses its own dialog.
        val loading by lazy { SpotDialogTextBlack(this) }
        loading.show()
        binding.imgBack?.setOnClickListener { finish() }
        // paymentId is non-null here because the check above returned on null or empty.
        ClientService.userAPI?.getPaymentsPackage(paymentId!!,
            object : RequestListener<PaymentPackageCore> {
                override fun onComplete(result: PaymentPackageCore) {
                    // All bill-level fields are stored before bindDataToSpinner runs, because that
                    // method and the ones it calls read them rather than the response.
                    paymentTitle = result.title ?: ""
                    paymentFor = result.paymentFor
                    listPaymantPackageInfo = result.packages
                    billCode = result.billCode
                    stringNameCustomer = result.customer
                    isRegisteredOOD = result.oddRegistered
                    isCancelledODD = result.oddCanceled
                    scholarshipStatus = result.scholarshipStatus
                    applyCreditCardUrl = result.applyCreditCardUrl
                    creditCardSupport = result.creditCardSupport
                    extraFeeMemo = result.extraFeeMemo
                    binding.txtTitlePayment?.text = paymentTitle
                    // The loading dialog is dismissed only after binding, so the user cannot touch
                    // a half-filled screen.
                    bindDataToSpinner(result)
                    loading.dismiss()
                }

                // On failure the fields keep their earlier values and the screen stays as it was.
                override fun onError(errorInfo: ErrorInfo) {
                    loading.dismiss()
                    AlertDialogUtil.showMessage(this@TuitionFeePayment, errorInfo.message) { it?.dismiss() }
                }
            })
    }

    /**
     * Auto-debit registration (REQ_FROM_TUITION2) reloads the bill whatever its result code. Any
     * other request code that returns RESULT_OK closes this screen.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQ_FROM_TUITION2) {
            initValue()
        } else if(resultCode == Activity.RESULT_OK) {
            finish()
        }
    }

    /**
     * The sheet gets the bill fields from the last response plus the type picked by the caller,
     * which is read from the package at indexSelectedSpinner.
     */
    fun openPayWithOtherPayActivity(paymentType: String) {
        PaymentOptionBottomSheet.newInstance(billCode,
            stringNameCustomer,
            paymentTitle,
            creditCardSupport,
            applyCreditCardUrl,
            paymentId,
            paymentInfoSelected,
            paymentType,
            scholarshipStatus,
            paymentFor)
            .show(supportFragmentManager, "PaymentOptionBottomSheet")
    }

    /**
     * Started for a result with REQ_FROM_TUITION2 so that onActivityResult reloads the bill when
     * the user comes back.
     */
    private fun openRegisAutoActivity() {
        val intent = Intent(this, AutoDebitRegisterDetailActivity::class.java)
        intent.putExtra(AutoDebitRegisterDetailActivity.KEY_PAYMENT_FOR, paymentFor)
        intent.putExtra(AutoDebitRegisterDetailActivity.KEY_PAYMENT_TYPE, paymentType ?: "")
        startActivityForResult(intent, REQ_FROM_TUITION2)
    }
    /**
     * Logs a "payment_detail" event with the bill id each time the screen becomes visible.
     * paymentId is already set because initValue assigns it synchronously in onCreate; the user
     * falls back to "0" when there is no profile.
     */
    override fun onStart() {
        super.onStart()
        AnalyticLog.addNewData(
            this,
            ReqAnalyticLogData(
                "payment_detail",
                paymentId.orEmpty(),
                user = AppUtils.profileInfo?.user ?: "0"
            )
        )
    }

    /**
     * Fills the title lists, picks the preselected package and binds it, then wires the selector.
     * Example: packages A (type X) and B (type Y) with selectPaymentType "Y" give index 1 and the
     * label "B". A blank selectPaymentType gives the placeholder label, index -1 and a hidden
     * card.
     */
    private fun bindDataToSpinner(paymentPackageCore: PaymentPackageCore) {
        var isEmptySelectType: Boolean
        // Both lists are cleared because this runs again on every reload.
        listTitleStatusSpinner.clear()
        listTitleStatus.clear()
        showDetail()
        // With no packages nothing can be shown; the error dialog closes the whole screen when it
        // is dismissed.
        if(paymentPackageCore.packages.isEmpty()) {
            AlertDialogUtil.showMessage(this@TuitionFeePayment, getString(R.string.error_occur), object : DialogInterface.OnDismissListener {
                override fun onDismiss(dialog: DialogInterface?) {
                    finish()
                }

            })
            return
        }
        // Blank counts as empty here, but the match below needs a non-null value that is equal to
        // the package type.
        isEmptySelectType = paymentPackageCore.selectPaymentType.isNullOrBlank()

        paymentPackageCore.packages.forEachIndexed { index, packageInfo ->
            listTitleStatusSpinner.add(packageInfo.title)
            listTitleStatus.add(packageInfo.title)

            // If several packages share the type, the last one wins. If none matches, the index
            // keeps the value it had before this call.
            if (paymentPackageCore.selectPaymentType != null &&
                packageInfo.paymentType == paymentPackageCore.selectPaymentType) {
                indexSelectedSpinner = index
            }
        }

        // The placeholder goes only into listTitleStatusSpinner; listTitleStatus keeps its indexes
        // aligned with the packages.
        if(isEmptySelectType) {
            listTitleStatusSpinner.add(0, getString(R.string.not_identify))
            indexSelectedSpinner = -1
            binding.txtSelectStatus.text = getString(R.string.not_identify)
            hideDetail()
        } else {
            // getOrNull covers a -1 or out-of-range index: the label becomes empty and no package
            // is bound.
            binding.txtSelectStatus.text = listTitleStatus.getOrNull(indexSelectedSpinner) ?: ""
            paymentPackageCore.packages.getOrNull(indexSelectedSpinner)?.let {
                paymentInfoSelected = it
                bindDataAfterSelectSpinner(it)
            }
        }
        // The listener is set again on each reload and captures that call's response, so billCode
        // here comes from the latest response.
        binding.viewClick.setOnClickListener {
            showSelectTypeDialog { index, title->
                binding.txtSelectStatus.text = title
                // The selected type is posted to the server before selectItem runs, so it is sent
                // even when selectItem then asks for ODD confirmation or the user cancels it.
                listPaymantPackageInfo?.get(index)?.let { packageInfo ->
                    postSelectPaymentType(paymentPackageCore.billCode ?: "", packageInfo.paymentType)
                }
                // selectItem looks the package up by title, not by index.
                selectItem(index, title)
            }
        }
    }

    /**
     * position is the index of the chosen package and title is its paymentType, not its display
     * title. The message shows the display title from listTitleStatus[position].
     */
    private fun showConfirmChangeOODDialog(position: Int, title: String?) {
        val alertDialog = AlertDialog.Builder(this)
            .setTitle(getString(R.string.txt_ood_title))
            .setMessage(getString(R.string.txt_ood_confirm_change) + listTitleStatus[position])
            .setPositiveButton(R.string.ok) { dialog, which ->
                if (dialog != null) dialog.dismiss()
                // Inside the button lambda, "this" is still the activity, because the lambda does
                // not change the receiver.
                val loading by lazy { SpotDialogTextBlack(this) }
                loading.show()
                ClientService.userAPI?.postChangeOdd(billCode ?: "",
                    title ?: "",
                    object : RequestListener<PaymentWithResultInfo> {
                    override fun onComplete(result: PaymentWithResultInfo) {
                        loading.dismiss()
                        // On a refused change the label goes back to the previously selected
                        // title, or to "not identify" when there is none; the index is left
                        // unchanged.
                        if (!result.success) {
                            AlertDialogUtil.showMessage(this@TuitionFeePayment, result.message
                                ?: "") {
                                binding.txtSelectStatus.text =
                                    listTitleStatus.getOrNull(indexSelectedSpinner)
                                        ?: getString(R.string.not_identify)
                            }
                            return
                        }
                        // The index and type are set before the reload. bindDataToSpinner then
                        // recomputes the index from the new selectPaymentType, or keeps this value
                        // if nothing matches.
                        indexSelectedSpinner = position
                        paymentType = title
                        initValue()
                        return
                    }

                    override fun onError(errorInfo: ErrorInfo) {
                        loading.dismiss()
                        AlertDialogUtil.showMessage(this@TuitionFeePayment, errorInfo.message) { it?.dismiss() }
                    }
                })
            }
            .setNegativeButton(getString(R.string.cancel)) { dialog, which ->
                binding.txtSelectStatus.text = listTitleStatus.getOrNull(indexSelectedSpinner)
                    ?: getString(R.string.not_identify)
                // Cancelling also resets the label, which the selector callback changed before
                // this dialog opened.
                if (dialog != null) dialog.dismiss()
            }
            .setCancelable(true)
            .create()
        alertDialog.show()
    }

    /**
     * Only the first package whose title equals the chosen one is used, and a title with no match
     * does nothing. Every real choice is logged as "payment_type".
     */
    private fun selectItem(position: Int, title: String) {
        listPaymantPackageInfo?.firstOrNull { it.title == title }?.let {
            AnalyticLog.addNewData(
                this,
                ReqAnalyticLogData(
                    "payment_type",
                    title,
                    user = AppUtils.profileInfo?.user ?: "0"
                )
            )
            // Choosing the package that is already selected never needs confirmation. Example:
            // index 1 is selected and the user taps row 1, so isChangeDebit is false and the
            // package is simply rebound.
            val isChangeDebit = indexSelectedSpinner != position
            // With ODD registered and not cancelled, a different package must first be confirmed
            // on the server. The method returns here, and the confirmation dialog reloads the
            // screen on success.
            if(isRegisteredOOD && isChangeDebit && !isCancelledODD) {
                showConfirmChangeOODDialog(position, it.paymentType)
                return
            } else {
                indexSelectedSpinner = position
            }
            // The package is bound before paymentInfoSelected is updated;
            // bindDataAfterSelectSpinner reads only its argument, so this order has no effect on
            // the result.
            bindDataAfterSelectSpinner(it)
            paymentInfoSelected = it
        }
    }

    /**
     * Copies the package's mode, flags, total and type into the fields, fills every row of the
     * card, then lets checkTypeToDisplayPayment pick the buttons. It reads the bill-level fields
     * set in initValue, so it must not run before they are loaded.
     */
    private fun bindDataAfterSelectSpinner (paymentPackageInfo: PaymentPackageInfo) {
        showDetail()
        // The package's extraFeeMemo replaces the bill-level one stored in initValue.
        optionMode = paymentPackageInfo.optionMode
        canPay = paymentPackageInfo.canPay
        showError = paymentPackageInfo.showError
        txtTitle?.text = paymentTitle
        totalPrice = paymentPackageInfo.total
        paymentType = paymentPackageInfo.paymentType
        extraFeeMemo = paymentPackageInfo.extraFeeMemo

        binding.txtName?.text = stringNameCustomer
        binding.txtStatusPaymentTitle?.text =
            getString(R.string.txt_pay) + paymentPackageInfo.title

        binding.txtStatusPayment?.text = paymentPackageInfo.status
        // The memo line is shown only when there is text; otherwise it is GONE, so it takes no
        // space.
        if (!extraFeeMemo.isNullOrEmpty()) {
            binding.txtSpecialPriceMemo.visibility = View.VISIBLE
            binding.txtSpecialPriceMemo.text = extraFeeMemo
        } else {
            binding.txtSpecialPriceMemo.visibility = View.GONE
        }
        // The shown due date is the package's due2 value.
        binding.txtDateEx?.text = paymentPackageInfo.due2
        binding.txtGuideLine?.text = paymentPackageInfo.guideText
        // Only an explicit true turns the guide red; false or null keep the normal color.
        if (paymentPackageInfo.guideError == true)
            binding.txtGuideLine?.setTextColor(Color.RED)
        else
            binding.txtGuideLine?.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.payment_adapter_black
                )
            )

        // Every amount uses the same formatter followed by the currency string, e.g. a total of
        // 12500 shows as "12,500.00" followed by that string.
        binding.txtTotalPayment?.text = "${setFormatNumber(paymentPackageInfo.total)} ${getString(R.string.txt_bath)}"
        binding.txtFee?.text = "${setFormatNumber(paymentPackageInfo.fee)} ${getString(R.string.txt_bath)}"
        binding.txtExtraFee?.text = "${setFormatNumber(paymentPackageInfo.extraFee)} ${getString(R.string.txt_bath)}"

        // A non-zero subsidy is shown in the primary color, zero in gray. The title set here is
        // replaced below whenever the scholarship status is w, n or s.
        if (paymentPackageInfo.subsidize != 0) {
            binding.txtSubsidizeTitle?.text = getString(R.string.deduct_text_1)
            binding.txtSubsidize?.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.colorPrimary
                )
            )
        } else {
            binding.txtSubsidize?.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.colorTextGray
                )
            )
        }
        // Status is compared in lower case: "w" shows the waiting title, "n" or "s" the subsidy
        // title, and any other value or null hides the whole row.
        when(scholarshipStatus?.lowercase()) {
            "w" -> {
                binding.layoutSubsidize.visibility = View.VISIBLE
                binding.txtSubsidizeTitle?.text = getString(R.string.txt_waiting_scholarship)
            }
            "n", "s" -> {
                binding.layoutSubsidize.visibility = View.VISIBLE
                binding.txtSubsidizeTitle?.text = getString(R.string.txt_subsidize)
            }
            else -> {
                binding.layoutSubsidize.visibility = View.GONE
            }
        }
        // Only a positive fine gets the primary color; zero or negative stays gray.
        if (paymentPackageInfo.fine > 0) {
            binding.txtFine.setTextColor(ContextCompat.getColor(this, R.color.colorPrimary))
        } else {
            binding.txtFine.setTextColor(ContextCompat.getColor(this, R.color.colorTextGray))
        }

        binding.txtSubsidize?.text = "${setFormatNumber(paymentPackageInfo.subsidize)} ${getString(R.string.txt_bath)}"
        binding.txtFine?.text = "${setFormatNumber(paymentPackageInfo.fine)} ${getString(R.string.txt_bath)}"

        // The extra-fee row is hidden only when the fee is exactly 0.
        if(paymentPackageInfo.extraFee == 0) binding.layoutSpecialPrice.visibility= View.GONE
        else binding.layoutSpecialPrice.visibility= View.VISIBLE

        // The deduct date is formatted in both branches; only the row's visibility depends on the
        // ODD flags.
        if (isRegisteredOOD && !isCancelledODD) {
            binding.layoutDeduct.visibility = View.VISIBLE
            binding.txtDeductPayment.text = DateUtils.parseDatefromFormatByTimeZone(
                paymentPackageInfo.deduct, DateUtils.FORMAT_DATE_TIME_HISTORY_DETAIL
            )
        } else {
            binding.layoutDeduct.visibility = View.GONE
            binding.txtDeductPayment.text = DateUtils.parseDatefromFormatByTimeZone(
                paymentPackageInfo.deduct, DateUtils.FORMAT_DATE_TIME_HISTORY_DETAIL
            )
        }
        // Null, empty or blank channel hides the row.
        if (paymentPackageInfo.channel.isNullOrBlank()) {
            binding.layoutChannel.visibility = View.GONE
        } else {
            binding.layoutChannel.visibility = View.VISIBLE
            binding.txtChannelPayment.text = paymentPackageInfo.channel
        }
        // Runs last so the buttons match the fields assigned above.
        checkTypeToDisplayPayment()
    }

    /**
     * resetLayout must come first: it makes the action area visible so that mode "07" can hide it,
     * and other modes start from a visible layout.
     */
    private fun checkTypeToDisplayPayment() {
        resetLayout()
        refreshOptionMode()
        refreshShowError()
    }

    /**
     * Colors the status text red when the package asks for an error display, otherwise the primary
     * color.
     */
    private fun refreshShowError() {
        if (showError) {
            binding.txtStatusPayment?.setTextColor(Color.RED)
        } else {
            binding.txtStatusPayment?.setTextColor(
                ContextCompat.getColor(
                    this@TuitionFeePayment,
                    R.color.colorPrimary
                )
            )
        }

    }

    private fun refreshCanPay() {
        if (canPay) {
            binding.btnRegisterOther?.isEnabled = true
            binding.btnRegisterOther?.isClickable = true
            binding.btnRegisterOther?.setBackgroundResource(R.drawable.btn_primary)

            binding.btnRegisterAutodebit?.isEnabled = true
            binding.btnRegisterAutodebit?.isClickable = true
            binding.btnRegisterAutodebit?.setBackgroundResource(R.drawable.btn_primary)
        } else {
            binding.btnRegisterOther?.isEnabled = false
            binding.btnRegisterOther?.isClickable = false
            binding.btnRegisterOther?.setBackgroundResource(R.drawable.bg_disable_round_button)

            binding.btnRegisterAutodebit?.isEnabled = false
            binding.btnRegisterAutodebit?.isClickable = false
            binding.btnRegisterAutodebit?.setBackgroundResource(R.drawable.bg_disable_round_button)
        }
    }

    /*Check OptionMode status*/
    private fun refreshOptionMode() {
        // Each mode sets which buttons show, their labels and click actions: "01" both, "02"
        // confirm only, "03" cancel auto-debit, "04" pay other only, "05" disabled cancel, "06"
        // resume plus pay other, "07" hides the action area, anything else makes both buttons
        // INVISIBLE.
        when (optionMode) {
            "01" -> showTwoButton()
            "02" -> showOnlyConfirmButton()
            "03" -> showOnlyCancelAutoDebitButton()
            "04" -> showOnlyOtherPayButton()
            "05" -> bindDataCancelAutoPayDisable()
            "06" -> showResignAutoDebitAndPayOtherButton()
            "07" -> hideActionButtonAndWarningMessage()
            else -> hideAllButton()
        }
    }

    /**
     * Undoes hideActionButtonAndWarningMessage from an earlier package.
     */
    private fun resetLayout() {
        binding.rootview2?.visibility = View.VISIBLE
        binding.layoutAllButton?.visibility = View.VISIBLE
    }

    /**
     * GONE rather than INVISIBLE, so the hidden area takes no space.
     */
    private fun hideActionButtonAndWarningMessage() {
        binding.rootview2?.visibility = View.GONE
        binding.layoutAllButton?.visibility = View.GONE
    }

    /**
     * Changes only visibility; labels and listeners from an earlier mode stay on the hidden
     * buttons.
     */
    private fun hideAllButton() {
        binding.btnRegisterOther.visibility = View.INVISIBLE
        binding.btnRegisterAutodebit.visibility = View.INVISIBLE
    }

    /**
     * Always two decimals with grouping, e.g. 0 becomes "0.00" and 1234 becomes "1,234.00".
     */
    private fun setFormatNumber(numberInput: Int): String {
        val formatter = DecimalFormat("#,##0.00")
        return formatter.format(numberInput)
    }

    /**
     * Used for mode "04": one button that first asks the server whether the payment can be changed
     * and opens the payment option sheet only if it can.
     */
    private fun showOnlyOtherPayButton() {
        binding.btnRegisterAutodebit?.visibility = View.GONE
        binding.btnRegisterOther?.visibility = View.VISIBLE
        binding.btnRegisterOther?.text = getString(R.string.pay_other)
        binding.btnRegisterOther?.setBackgroundResource(R.drawable.btn_primary)
        // The listener is replaced on each bind, so the click uses billCode and paymentType as
        // they are at click time.
        binding.btnRegisterOther?.setOnClickListener {
            val loading by lazy { SpotDialogTextBlack(this) }
            loading.show()
            // The check sends the paymentType field, while the sheet below gets the type of the
            // package at indexSelectedSpinner.
            ClientService.userAPI?.postCanChangePayment(billCode ?: "",
                paymentType ?: "",
                object : RequestListener<PaymentWithResultInfo> {
                    override fun onComplete(result: PaymentWithResultInfo) {
                        // The loading dialog is dismissed after either branch; on refusal the
                        // server message is shown, or a generic error if it is null.
                        if(result.success) {
                            val paymentTypeSelected =
                                listPaymantPackageInfo?.get(indexSelectedSpinner)?.paymentType ?: ""
                            openPayWithOtherPayActivity(paymentTypeSelected)
                        } else {
                            AlertDialogUtil.showMessage(this@TuitionFeePayment, result.message ?: getString(R.string.error_message),
                                object : DialogInterface.OnDismissListener {
                                    override fun onDismiss(dialog: DialogInterface?) {
                                        dialog?.dismiss()
                                    }
                                })
                        }
                        loading.dismiss()
                    }

                    override fun onError(errorInfo: ErrorInfo) {
                        loading.dismiss()
                        AlertDialogUtil.showMessage(this@TuitionFeePayment, errorInfo.message,
                            object : DialogInterface.OnDismissListener {
                                override fun onDismiss(dialog: DialogInterface?) {
                                    dialog?.dismiss()
                                }
                            })
                    }

                })
        }
    }

    /**
     * Used for mode "03": the button opens a confirmation dialog, and only its OK button starts
     * cancelDebit.
     */
    fun showOnlyCancelAutoDebitButton() {
        binding.btnRegisterOther?.visibility = View.VISIBLE
        binding.btnRegisterAutodebit?.visibility = View.GONE
        binding.btnRegisterOther?.text = getString(R.string.cancle_autodebit)
        binding.btnRegisterOther?.setBackgroundResource(R.drawable.btn_primary)
        // A new dialog is built on each click from the custom confirm layout.
        binding.btnRegisterOther?.setOnClickListener {
            val dialog = Dialog(this)
            dialog.setContentView(R.layout.custom_confirm_dialog)
            dialog.window?.setLayout(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            dialog.window?.setBackgroundDrawable(getDrawable(R.drawable.custom_dialog))
            // Not cancelable, so only the two buttons close it.
            dialog.setCancelable(false)
            val title = dialog.findViewById<TextView>(R.id.title_dialog)
            val description = dialog.findViewById<TextView>(R.id.description_dialog)
            val ok = dialog.findViewById<Button>(R.id.accept_button)
            val cancel = dialog.findViewById<Button>(R.id.cancel_button)

            description.visibility = View.VISIBLE
            description.setTextColor(ContextCompat.getColor(this, R.color.txt_black_50))
            description.textAlignment = View.TEXT_ALIGNMENT_CENTER
            title.text = getString(R.string.title_auto_debit_service)
            description.text = getString(R.string.message_auto_debit_service, paymentTitle)

            cancel.setOnClickListener {
                dialog.dismiss()
            }

            ok.text = getString(R.string.ok)
            // cancelDebit starts its request before the dialog is dismissed; its own loading
            // dialog and result dialogs follow.
            ok.setOnClickListener {
                cancelDebit()
                dialog.dismiss()
            }
            dialog.show()
        }
    }

    /**
     * Used for mode "06": one button resumes the ODD setup on the server, the other opens the
     * payment option sheet for the selected package.
     */
    private fun showResignAutoDebitAndPayOtherButton() {
        binding.btnRegisterOther?.visibility = View.VISIBLE
        binding.btnRegisterAutodebit?.visibility = View.VISIBLE
        binding.btnRegisterOther?.setBackgroundResource(R.drawable.btn_primary)
        binding.btnRegisterAutodebit?.setBackgroundResource(R.drawable.btn_primary)
        binding.btnRegisterOther?.text = getString(R.string.pay_other)
        binding.btnRegisterAutodebit?.text = getString(R.string.register_auto_debit)
        // Calls the server directly, with no confirmation and no loading dialog.
        binding.btnRegisterAutodebit?.setOnClickListener {
            callResumeODD()
        }
        // Opens the sheet without the server check that mode "04" makes.
        binding.btnRegisterOther?.setOnClickListener {
            val paymentTypeSelected = listPaymantPackageInfo?.get(indexSelectedSpinner)?.paymentType ?: ""
            openPayWithOtherPayActivity(paymentTypeSelected)
        }
    }

    /**
     * Sends the bill code, current type and paymentFor. Only a success leads to a reload, after
     * the user dismisses the message.
     */
    private fun callResumeODD () {
        ClientService.userAPI?.postResumeOdd(
            billCode ?: "", paymentType ?: "", paymentFor,
            object : RequestListener<PaymentWithResultInfo> {
                override fun onComplete(result: PaymentWithResultInfo) {
                    // The title is the ODD one, and the server message is shown, or a generic
                    // error if it is null.
                    if(result.success) {
                        AlertDialogUtil.showMessage(this@TuitionFeePayment, getString(R.string.txt_ood_title), result.message ?: getString(R.string.error_message),
                            object : DialogInterface.OnDismissListener {
                                override fun onDismiss(dialog: DialogInterface?) {
                                    dialog?.dismiss()
                                    // The buttons switch to the cancel layout first, then
                                    // initValue reloads and rebinds them from the new option mode.
                                    showOnlyCancelAutoDebitButton()
                                    initValue()
                                }
                            })
                    } else {
                        AlertDialogUtil.showMessage(this@TuitionFeePayment, result.message ?: getString(R.string.error_message),
                            object : DialogInterface.OnDismissListener {
                                override fun onDismiss(dialog: DialogInterface?) {
                                    dialog?.dismiss()
                                }
                            })
                    }

                }

                override fun onError(errorInfo: ErrorInfo) {
                    AlertDialogUtil.showMessage(this@TuitionFeePayment, errorInfo.message,
                        object : DialogInterface.OnDismissListener {
                            override fun onDismiss(dialog: DialogInterface?) {
                                dialog?.dismiss()
                            }
                        })
                }
            })
    }

    /**
     * Does nothing when billCode is null; otherwise it sends the cancel request with the current
     * type and paymentFor.
     */
    private fun cancelDebit() {
        // The null check makes billCode!! below hold at the time of the call.
        if(billCode != null) {
            val loading by lazy { SpotDialogTextBlack(this) }
            loading.show()
            ClientService.userAPI?.postCancelODD(billCode!!, paymentType ?: "", paymentFor,
                object : RequestListener<PaymentWithResultInfo> {
                override fun onComplete(result: PaymentWithResultInfo) {
                    loading.dismiss()
                    // Success shows a message naming the bill and reloads when it is dismissed.
                    // Failure shows the server message, or OK text if it is null, and leaves the
                    // screen as it is.
                    if(result.success) {
                        AlertDialogUtil.showMessage(this@TuitionFeePayment, getString(R.string.title_auto_debit_service),
                            getString(R.string.message_auto_debit_service_success, paymentTitle),
                            object : DialogInterface.OnDismissListener {
                                override fun onDismiss(dialog: DialogInterface?) {
                                    initValue()
                                }
                            })
                    } else {
                        AlertDialogUtil.showMessage(this@TuitionFeePayment, getString(R.string.error_occur),
                            result.message ?: getString(R.string.ok),
                            object : DialogInterface.OnDismissListener {
                                override fun onDismiss(dialog: DialogInterface?) {

                                }
                            })
                    }
                }

                override fun onError(errorInfo: ErrorInfo) {
                    loading.dismiss()
                    AlertDialogUtil.showMessage(this@TuitionFeePayment, errorInfo.message,
                        object : DialogInterface.OnDismissListener {
                            override fun onDismiss(dialog: DialogInterface?) {
                                dialog?.dismiss()
                            }
                        })
                }
            })
        }
    }

    /**
     * Used for mode "01": auto-debit registration opens a new screen for a result, and the other
     * button opens the payment option sheet for the selected package.
     */
    private fun showTwoButton() {
        binding.btnRegisterOther?.visibility = View.VISIBLE
        binding.btnRegisterAutodebit?.visibility = View.VISIBLE
        binding.btnRegisterOther?.text = getString(R.string.pay_other)
        binding.btnRegisterOther?.setBackgroundResource(R.drawable.btn_primary)
        binding.btnRegisterAutodebit?.setBackgroundResource(R.drawable.btn_primary)
        binding.btnRegisterAutodebit?.text = getString(R.string.register_auto_debit)

        // The return goes through onActivityResult with REQ_FROM_TUITION2, which reloads the bill.
        binding.btnRegisterAutodebit?.setOnClickListener {
            openRegisAutoActivity()
        }
        binding.btnRegisterOther?.setOnClickListener {
            val paymentTypeSelected = listPaymantPackageInfo?.get(indexSelectedSpinner)?.paymentType ?: ""
            openPayWithOtherPayActivity(paymentTypeSelected)
        }
    }

    /**
     * Used for mode "02": one confirm button that sends the free-bill request.
     */
    private fun showOnlyConfirmButton() {
        binding.btnRegisterAutodebit?.visibility = View.GONE
        binding.btnRegisterOther?.visibility = View.VISIBLE
        binding.btnRegisterOther?.setBackgroundResource(R.drawable.btn_primary)
        binding.btnRegisterOther?.text = getString(R.string.confirm2)
        binding.btnRegisterOther?.setOnClickListener {
            confirmPayWith0Bath()
        }
    }

    /**
     * No loading dialog is shown. On success the message falls back to the zero-payment text, and
     * dismissing it sets RESULT_OK and closes the screen so the caller can react.
     */
    private fun confirmPayWith0Bath () {
        ClientService.userAPI?.postPayFreeBill(billCode ?: "", paymentType ?: "",
            object : RequestListener<PaymentWithResultInfo> {
                override fun onComplete(result: PaymentWithResultInfo) {
                    // Failure keeps the screen open and shows the server message, or a generic
                    // error.
                    if(result.success) {
                        AlertDialogUtil.showMessage(this@TuitionFeePayment, result.message ?: getString(R.string.txt_confirm_pay_with_0),
                            object : DialogInterface.OnDismissListener {
                                override fun onDismiss(dialog: DialogInterface?) {
                                    setResult(Activity.RESULT_OK)
                                    finish()
                                }
                            })
                    } else {
                        AlertDialogUtil.showMessage(this@TuitionFeePayment, result.message ?: getString(R.string.error_message),
                            object : DialogInterface.OnDismissListener {
                                override fun onDismiss(dialog: DialogInterface?) {}
                            })
                    }
                }

                override fun onError(errorInfo: ErrorInfo) {
                    AlertDialogUtil.showMessage(this@TuitionFeePayment, errorInfo.message,
                        object : DialogInterface.OnDismissListener {
                            override fun onDismiss(dialog: DialogInterface?) {
                                dialog?.dismiss()
                            }
                        })
                }
            })
    }

    private fun disablePayButton () {
        binding.btnRegisterAutodebit?.visibility = View.GONE
        binding.btnRegisterOther?.text = getString(R.string.cancle_autodebit)
        binding.btnRegisterOther?.setBackgroundResource(R.drawable.bg_disable_round_button)
        binding.btnRegisterOther?.isEnabled = false
        binding.btnRegisterOther?.isClickable = false
    }

    private fun bindDataCannotPay () {
        binding.txtGuideLine?.setTextColor(Color.RED)
        binding.txtStatusPayment?.setTextColor(Color.RED)
        disablePayButton()
    }

    private fun bindDataCancelAutoPay() {
        binding.btnRegisterAutodebit?.visibility = View.GONE
        binding.btnRegisterOther?.text = getString(R.string.cancle_autodebit)
        binding.btnRegisterOther?.setOnClickListener {
            cancelDebit()
        }
    }

    private fun bindDataCancelAutoPayDisable() {
        binding.btnRegisterAutodebit?.visibility = View.GONE
        binding.btnRegisterOther.visibility = View.VISIBLE
        binding.btnRegisterOther?.text = getString(R.string.cancle_autodebit)
        binding.btnRegisterOther?.setBackgroundResource(R.drawable.bg_disable_round_button)
        binding.btnRegisterOther?.isEnabled = false
        binding.btnRegisterOther?.isClickable = false
    }

    /**
     * Lists one row per entry of listTitleStatus, so the index given to the callback is the
     * package index. A final red cancel row only closes the dialog.
     */
    private fun showSelectTypeDialog(selectCallback: (Int, String) -> Unit) {
        val mContext = this
        val mDialog = Dialog(mContext)
        mDialog.setContentView(R.layout.select_phone_dialog)
        mDialog.setCancelable(true)
        // Shown at the bottom of the screen, and it can be closed by back or an outside tap
        // without calling the callback.
        mDialog.window?.setGravity(Gravity.BOTTOM)
        val mBaseLayout = mDialog.findViewById<LinearLayout>(R.id.layout_base)
        mBaseLayout.removeAllViews()
        // The callback runs before dismiss, so it may open its own dialog while this one closes.
        listTitleStatus.forEachIndexed { index, title ->
            val layoutItem =
                View.inflate(mContext, R.layout.layout_phone_dialog_item, null)
            layoutItem.findViewById<TextView>(R.id.txt_tel).apply {
                this.setTextSize(16f)
                this.text = title
                this.setTextColor(ContextCompat.getColor(mContext, R.color.color_txt_gray))
            }
            // Each row captures its own index and title.
            layoutItem.setOnClickListener {
                selectCallback(index, title)
                mDialog.dismiss()
            }
            mBaseLayout.addView(layoutItem)
        }
        // The cancel row is added after the loop so it is always last.
        val layoutItem =
            View.inflate(mContext, R.layout.layout_phone_dialog_item, null)
        layoutItem.findViewById<TextView>(R.id.txt_tel).apply {
            this.setTextSize(16f)
            this.text = getString(R.string.cancel)
            this.setTextColor(ContextCompat.getColor(mContext, R.color.calendar_red))
        }
        layoutItem.setOnClickListener { mDialog.dismiss() }
        mBaseLayout.addView(layoutItem)

        mDialog.show()
    }

    /**
     * Fire-and-forget: both the result and any error are ignored, and the screen does not wait for
     * this call.
     */
    private fun postSelectPaymentType(billCode: String, paymentType: String) {
        // billCode here is the parameter taken from the response captured when the selector was
        // wired, not the billCode field.
        ClientService.userAPI?.postSelectTypePayment(billCode, paymentType,
            object : RequestListener<BooleanInfo> {
                override fun onComplete(result: BooleanInfo) {
                }

                override fun onError(errorInfo: ErrorInfo) {
                }

            })
    }
}
