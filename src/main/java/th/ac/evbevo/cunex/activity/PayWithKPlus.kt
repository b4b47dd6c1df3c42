/*
 * Shows one payment package's amounts and status, collects a phone number and asks the server to
 * bill that number through K Plus. onCreate inflates the binding and calls initValue, which reads
 * the intent extras, fills the views through bindDataPayment, and wires the pay button and a text
 * watcher. The watcher formats input as xxx-xxx-xxxx and enables the button only at 12 characters.
 * A pay click reduces the text to digits and calls sendDataToPayByKPlus, which ends the screen
 * with RESULT_OK once a success message is dismissed. A number picked through openTelBook comes
 * back in onActivityResult and is written into the same field, so it passes through the watcher
 * too.
 */
package th.ac.evbevo.cunex.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.database.Cursor
import android.graphics.Color
import android.os.Bundle
import android.provider.ContactsContract
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.WindowManager
import android.widget.Toast

import java.text.DecimalFormat
import java.util.Locale
import java.util.regex.Pattern

import th.ac.evbevo.cunex.R
import th.ac.evbevo.cunex.custom.SpotDialogTextBlack
import th.ac.evbevo.cunex.databinding.ActivityPayWithKplusBinding
import th.ac.evbevo.cunex.service.ClientService
import th.ac.evbevo.cunex.service.ErrorInfo
import th.ac.evbevo.cunex.service.RequestListener
import th.ac.evbevo.cunex.service.model.payment.PaymentPackageInfo
import th.ac.evbevo.cunex.service.model.payment.PaymentWithResultInfo
import th.ac.evbevo.cunex.utils.AlertDialogUtil

class PayWithKPlus : BaseActivity() {
    val requestPermissionCode = 1
    var phoneNumber: String? = null
    var scholarshipStatus: String? = ""
    var paymentTitle: String? = null
    var customerName: String? = null
    lateinit var binding: ActivityPayWithKplusBinding

    companion object {
        val BILL_CODE = "billcode"
        val PAY_INFO = "payinfo"
        /**
         * Request code shared by openTelBook and onActivityResult to recognise the contact
         * picker's reply.
         */
        val RESULT_PICK_CONTACT = 223
        val PAYMENT_TITLE = "PAYMENT_TITLE"
        val CUSTOMER_NAME = "CUSTOMER_NAME"
        val SCHOLARSHIP_STATUS = "SCHOLARSHIP_STATUS"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPayWithKplusBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initValue()
    }

    override fun initValue() {
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)

        scholarshipStatus = intent.getStringExtra(ChooseOtherPayActivity.SCHOLARSHIP_STATUS) ?: ""
        paymentTitle = intent.getStringExtra(ChooseOtherPayActivity.PAYMENT_TITLE) ?: ""
        customerName = intent.getStringExtra(ChooseOtherPayActivity.CUSTOMER_NAME) ?: ""

        binding.imgBack.setOnClickListener {
            finish()
        }

        /**get data bill code from intent */
        billCode = intent.getStringExtra(BILL_CODE)
        // Without a bill code, initValue stops here: only the back button is wired, and the pay
        // button keeps its layout state.
        if (billCode == null) return

        /**map payment info from intent to view */
        paymentInfoSelected = intent.getSerializableExtra(PAY_INFO) as PaymentPackageInfo
        bindDataPayment(paymentInfoSelected!!)

        /**user click pay button with K plus */
        binding.btnPayKplus.setOnClickListener {

            // Empty text does nothing, so no toast and no request.
            if (TextUtils.isEmpty(binding.edtPhoneNumber.text)) return@setOnClickListener

            /**get only number from custom string phone number */
            val stringOnlyNumber = getOnlyNumberFromString(binding.edtPhoneNumber.text.toString())
            val length = stringOnlyNumber.length
            // A formatted 12-character entry such as "081-234-5678" reduces to "0812345678" (10
            // digits) and passes this check.
            if (length < 10) {
                Toast.makeText(this, "invalid number", Toast.LENGTH_LONG).show()
                return@setOnClickListener
            }
            sendDataToPayByKPlus(billCode ?: "", stringOnlyNumber)
        }

        // The button starts disabled, and only the watcher below re-enables it.
        setEnableButton(false)

        /**user click edit text phone number then set cursor focus at last text  */
        binding.edtPhoneNumber.setOnClickListener {
            binding.edtPhoneNumber.setSelection(binding.edtPhoneNumber.text.toString().length)
        }
        // Holds the text length from before each edit, so afterTextChanged can tell a growing text
        // from a shrinking one. Deletions skip reformatting, so the user can erase dashes.
        var lastLength = 0
        /**add textChange listener for adding '-' after third character and six character  */
        binding.edtPhoneNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                lastLength = binding.edtPhoneNumber.text.length
                val setCursorPost =  binding.edtPhoneNumber.selectionStart
                val length2 = binding.edtPhoneNumber.text.toString().length

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {

                /**add string  '-' to string after third and six characters */
                if ( binding.edtPhoneNumber.tag == null) {
                    if ( binding.edtPhoneNumber.text.length > lastLength) {
                        var count = 0
                        var newText = ""
                        // Rebuilds from the dash-free text and puts a dash after the 3rd and 6th
                        // characters. Typing "0812345678" gives "081-234-5678", while typing only
                        // "081" already yields "081-".
                        val testFormat: String = s.toString().replace("-", "")
                        for (element in testFormat) {
                            newText += element
                            count++
                            if (count == 3) {
                                newText += "-"
                            } else if (count == 6) {
                                newText += "-"
                            }
                        }
                        binding.edtPhoneNumber.setTag("convert-format")
                        binding.edtPhoneNumber.setText(newText)
                        // Clearing the tag after setText lets the next user edit be formatted
                        // again, and the cursor is then moved to the end.
                        binding.edtPhoneNumber.setTag(null)
                        binding.edtPhoneNumber.setSelection(binding.edtPhoneNumber.text.length);
                    }
                }

                // 12 characters means ten digits plus the two inserted dashes. More digits make it
                // longer and disable the button again.
                if(binding.edtPhoneNumber.text.toString().length == 12){
                    setEnableButton(true)
                }else{
                    setEnableButton(false)
                }

            }
        })



    }

    /**
     * Swaps the background drawable and toggles clickable and enabled together, so the look and
     * the behaviour stay in step.
     */
    private fun setEnableButton(isEnableButton:Boolean){
        if(isEnableButton){
            binding.btnPayKplus.setBackgroundResource(R.drawable.btn_primary)
            binding.btnPayKplus.isClickable = true
            binding.btnPayKplus.isEnabled = true
        }else{
            binding.btnPayKplus.setBackgroundResource(R.drawable.bg_disable_round_button)
            binding.btnPayKplus.isClickable = false
            binding.btnPayKplus.isEnabled = false
        }
    }


    var lastChar:String? = null
    var paymentInfoSelected: PaymentPackageInfo? = null
    var billCode:String? = null

    /**calculate to get only number from phone string */
    private fun getOnlyNumberFromString(stringOnlyNumber: String): String {
        // Spaces, parentheses and dashes are removed first, and then the first run of digits is
        // returned. For example, "(081) 234-5678" becomes "0812345678". The input must contain a
        // digit, because group() throws IllegalStateException when find() matched nothing.
        val filteredStr
                = stringOnlyNumber.replace(" ", "").replace("(", "").replace(")", "").replace("-", "")
        val m = Pattern.compile("\\d+").matcher(filteredStr)
        m.find()
        return m.group()
    }


    /**start telephone book to insert phone number into edit text  */

    fun openTelBook() {
        val startKAFASContact = Intent(Intent.ACTION_PICK)
        // Asks only for phone-number rows, and launches the picker only when some activity can
        // handle the intent.
        startKAFASContact.type = "vnd.android.cursor.dir/phone_v2"
        if (startKAFASContact.resolveActivity(packageManager) != null) {
            startActivityForResult(startKAFASContact, RESULT_PICK_CONTACT)
        }
    }

    /**send data to server request to pay bill with k plus */
    private fun sendDataToPayByKPlus(billCode:String, phoneNumber:String){

        /**show progress dialog */
        val binding = SpotDialogTextBlack(this)
        binding.show()

        /**send phone number, bill code and payment type to the server */
        ClientService.getUserAPI()?.postPayPayPlus(
          billCode, phoneNumber, paymentInfoSelected?.paymentType ?: "", object : RequestListener<PaymentWithResultInfo> {
                override fun onComplete(result: PaymentWithResultInfo) {
                    binding.dismiss()
                     if (result.success) {
                         AlertDialogUtil.showMessage(
                             this@PayWithKPlus,
                             getString(R.string.confirm_pay_with_Kplus),
                             result.message ?: "",
                             DialogInterface.OnDismissListener {
                                 // Runs only after the success dialog is dismissed. It returns
                                 // RESULT_OK, finishes any activity this one started with
                                 // REQ_FROM_TUITION, and then closes this screen.
                                 setResult(Activity.RESULT_OK)
                                 finishActivity(TuitionFeePayment.REQ_FROM_TUITION)
                                 finish()
                             }
                         )
                     } else {
                         // On a server-side failure the message is shown and the user stays on
                         // this screen to retry.
                         AlertDialogUtil.showMessage(this@PayWithKPlus, getString(R.string.Kplus), result.message ?: "",DialogInterface.OnDismissListener { }
                         )
                     }

                }

                // Transport errors only close the progress dialog, and no message is shown.
                override fun onError(errorInfo: ErrorInfo) {
                    binding.dismiss()

                }


            })
    }

    /**bind payment info to view */
    private fun bindDataPayment(payment: PaymentPackageInfo) {
        binding.txtTitle?.text = paymentTitle
        binding.txtName?.text = customerName
        binding.txtStatusPaymentTitle?.text = getString(R.string.txt_pay) + payment.title
        binding.txtStatusPayment?.text = payment.status
        binding.txtGuideLine?.text = payment.guideText
        binding.txtDateEx?.text = payment.due2
        // The memo row is shown only when the memo is non-null and non-empty.
        if (payment.extraFeeMemo != null && payment.extraFeeMemo.isNotEmpty()) {
            binding.txtSpecialPriceMemo.visibility = View.VISIBLE
            binding.txtSpecialPriceMemo.text = payment.extraFeeMemo
        } else {
            binding.txtSpecialPriceMemo.visibility = View.GONE
        }
        // Amounts are formatted as "#,##0.00" plus the currency label, so 12500 becomes
        // "12,500.00" followed by that label.
        binding.txtTotalPayment?.text =
            setFormatNumber(payment.total) + " " + getString(R.string.txt_bath)
        binding.txtFee?.text =
            setFormatNumber(payment.fee) + " " + getString(R.string.txt_bath)

        // The extra-fee row appears only for a non-zero extra fee.
        if (payment.extraFee != 0) {
            binding.txtExtraFee?.text =
                setFormatNumber(payment.extraFee) + " " + getString(R.string.txt_bath)
            binding.layoutExtraFree.visibility = View.VISIBLE
        } else {
            binding.layoutExtraFree.visibility = View.GONE
        }
        // A non-zero subsidy sets a deduction title and a pink colour, but a scholarship status of
        // w, n or s below replaces the title text.
        if (payment.subsidize != 0) {
            binding.txtSubsidizeTitle?.text =
                getString(R.string.deduct_text_1)
            binding.txtSubsidize?.setTextColor(Color.parseColor("#E36E86"))
        }

        binding.txtSubsidize?.text =
            setFormatNumber(payment.subsidize) + " " + getString(R.string.txt_bath)
        binding.txtFine?.text = setFormatNumber(payment.fine) + " " + getString(R.string.txt_bath)
        var isShowSubsidize = false
        // Lowercasing with Locale.ROOT lets "W" match "w" whatever the device locale is. Any other
        // status, including the empty default, hides the subsidy row.
        when (scholarshipStatus?.lowercase(Locale.ROOT)) {
            "w" -> {
                isShowSubsidize = true
                binding.txtSubsidizeTitle?.text = getString(R.string.txt_waiting_scholarship)
            }
            "n", "s" -> {
                isShowSubsidize = true
                binding.txtSubsidizeTitle?.text = getString(R.string.txt_subsidize)
            }
        }
        if (isShowSubsidize) {
            binding.layoutSubsidize.visibility = View.VISIBLE

        } else {
            binding.layoutSubsidize.visibility = View.GONE
        }
    }

    /**when user select phone number from telephone book then set value to edit text */
    @SuppressLint("Range")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful reply to the contact-picker request is handled, and only the first row
        // of the returned URI is read.
        if (requestCode == RESULT_PICK_CONTACT) {
            if (resultCode == Activity.RESULT_OK) {
                val contactData = data?.data
                val phoneProjection = arrayOf(ContactsContract.CommonDataKinds.Phone.NUMBER)
                contactData?.let {
                    val c: Cursor? = contentResolver.query(contactData, phoneProjection, null, null, null)
                    c?.use {
                        if (c.moveToFirst()) {
                            val phoneNumber = c.getString(c.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER))
                            // Clearing first makes the next setText grow from length 0, so the
                            // watcher reformats the text and updates the button state.
                            binding.edtPhoneNumber.setText("")
                            val stringOnlyNumber = getOnlyNumberFromString(phoneNumber!!)
                            /**add format '-' after third and six characters */
                            val newString = addPhoneCustomFormat(stringOnlyNumber)
                            binding.edtPhoneNumber.setText(newString)
                        }
                    }
                }
            }
        }
    }

    /**
     * Puts a dash before the characters at index 3 and 6, so "0812345678" becomes "081-234-5678".
     * Unlike the watcher, it adds no trailing dash to a 3-digit number.
     */
    private fun addPhoneCustomFormat(stringOnlyNumber: String): String {
        var newText = ""
        for (element in 0 until stringOnlyNumber.length) {
            when (element) {
                3 -> {
                    newText += "-${stringOnlyNumber[element]}"
                }
                6 -> {
                    newText += "-${stringOnlyNumber[element]}"
                }
                else -> {
                    newText += stringOnlyNumber[element]
                }
            }
        }
        return newText
    }

    private fun setFormatNumber(numberInput: Int): String {
        // DecimalFormat uses the default locale's symbols, so the grouping and decimal marks can
        // differ by device.
        val formatter = DecimalFormat("#,##0.00")
        return formatter.format(numberInput)
    }
}
