/*
 * Lets the user pick a card payment method from a list, then opens that method's payment page in a
 * web view. The list data either arrives as a serialized section object in the launch intent or is
 * fetched from the user API using the code and type extras. Both paths end in setData, which fills
 * the adapter and shows the bottom menu. Taps in the list come back through selectListener, which
 * stores the choice, enables the pay button and hands the choice back to the adapter. Pressing pay
 * first asks the payment API for a credit status, and only a successful answer opens the web view.
 */
package th.ac.evbevo.cunex.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import th.ac.evbevo.cunex.R
import th.ac.evbevo.cunex.adapter.PayWithCreditOrDebitAdapter
import th.ac.evbevo.cunex.custom.SpotDialogTextBlack
import th.ac.evbevo.cunex.databinding.ActivityPayWithCreditCardOrDebitCardBinding
import th.ac.evbevo.cunex.service.ClientService
import th.ac.evbevo.cunex.service.ErrorInfo
import th.ac.evbevo.cunex.service.RequestListener
import th.ac.evbevo.cunex.service.model.BooleanInfo
import th.ac.evbevo.cunex.service.model.payment.PayWithCreditCardMethodInfo
import th.ac.evbevo.cunex.service.model.payment.PayWithCreditCardSectionInfo
import th.ac.evbevo.cunex.service.model.payment.SubMethodInfo
import th.ac.evbevo.cunex.ui.PaymentChoicesView
import th.ac.evbevo.cunex.utils.AlertDialogUtil

class PayWithCreditCardOrDebitCardActivity : BaseActivity() {

    lateinit var binding: ActivityPayWithCreditCardOrDebitCardBinding
    /**
     * Both selections stay null until the list reports a choice, and moveToPaymentWebview returns
     * early while selectMethod is null.
     */
    private var selectMethod: PayWithCreditCardMethodInfo? = null
    private var selectSubMethodInfo: SubMethodInfo? = null
    /**
     * Read lazily from the launch intent. It is null when the screen was launched with the section
     * object, but that path never fetches, so the value is not used.
     */
    private val paymentCode by lazy { intent.getStringExtra(PAYMENT_CODE) }
    private val paymentType by lazy { intent.getStringExtra(PAYMENT_TYPE) }
    /**
     * The adapter calls this when the user taps a choice (it is registered in initValue), and the
     * pay button stays disabled until it first runs.
     */
    private val selectListener = object : PaymentChoicesView.OnSelectItemChoice{
        override fun onSelect(selectedMethodInfo: PayWithCreditCardMethodInfo, selectSubMethodInfo: SubMethodInfo?) {
            selectMethod = selectedMethodInfo
            binding.btnPayWithCreditDebit.isEnabled = true
            this@PayWithCreditCardOrDebitCardActivity.selectSubMethodInfo = selectSubMethodInfo

            // The adapter needs the selection to redraw which row is marked, and
            // notifyDataSetChanged rebinds every row.
            adapter.setSelectedInfo(selectMethod, selectSubMethodInfo)
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * Lazy, so selectListener and initValue work on the same single instance.
     */
    private val adapter by lazy { PayWithCreditOrDebitAdapter() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPayWithCreditCardOrDebitCardBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initValue()
    }

    override fun initValue() {
        binding.imgBack.setOnClickListener {
            finish()
        }
        adapter.setSelectListener(selectListener)

        // The button is reachable only after a choice, so checkStatusCreditcard never runs from it
        // with nothing selected.
        binding.btnPayWithCreditDebit.isEnabled = false
        binding.btnPayWithCreditDebit.setOnClickListener {
           checkStatusCreditcard()
        }

        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
        // Runs last, so the recycler view already has its adapter when data arrives.
        initService()
    }

    internal fun moveToPaymentWebview(){
        if(selectMethod == null){
            return
        }
        //Priority to see if sub method have url ?
        var url = if(selectSubMethodInfo?.url != null && selectSubMethodInfo?.url?.isNotEmpty() == true) {
                     selectSubMethodInfo?.url // If sub method has url
                   } else {
                     selectMethod?.url ?: ""// If sub method url is null or empty, we'll use the parent.
        }
        // if url is still empty, so we'll stop here.
        if(url?.isEmpty() == true)
            return
        // Alright, now it's ready to move to Webview if url is present.
        val intent = Intent(this, WebviewDetailActivity::class.java)
        intent.putExtra("link", url)
        intent.putExtra("txtToolbarTitle", "Credit Card / Debit Card")
        startActivity(intent)
    }

    internal fun setData(paymentInfo: PayWithCreditCardSectionInfo) {
        // The bottom menu with the pay button appears only once list data has been set.
        binding.layoutBottomMenu.visibility = View.VISIBLE
        adapter.setInfo(paymentInfo.sections)
        adapter.notifyDataSetChanged()
    }

    private fun checkStatusCreditcard(){
        val loadingDialog = SpotDialogTextBlack(this@PayWithCreditCardOrDebitCardActivity)
        loadingDialog.show()

        // The `!!` makes this throw if paymentAPI is null.
        ClientService.paymentAPI!!.getPaymentCreditStatus(object:
            RequestListener<BooleanInfo> {
            override fun onComplete(result: BooleanInfo) {
                loadingDialog.dismiss()
                // On a false result the server message is shown, and the screen closes when the
                // dialog is dismissed, so the user must reopen it to retry.
                if(result.success){
                    moveToPaymentWebview()
                } else {
                    AlertDialogUtil.showMessage(this@PayWithCreditCardOrDebitCardActivity,getString(R.string.title_check_status_creditcard),result.message){
                        finish()
                    }
                }
            }

            override fun onError(errorInfo: ErrorInfo) {
                loadingDialog.dismiss()
                AlertDialogUtil.showMessage(this@PayWithCreditCardOrDebitCardActivity,errorInfo.message){
                    finish()
                }
            }
        })
    }


    private fun fetchPaymentInfo(){
        val loadingDialog = SpotDialogTextBlack(this@PayWithCreditCardOrDebitCardActivity)
        loadingDialog.show()

        // Missing extras are sent as empty strings.
        ClientService.userAPI?.payCreditCard(paymentCode ?: "", paymentType?: "", object: RequestListener<PayWithCreditCardSectionInfo> {
            override fun onComplete(result: PayWithCreditCardSectionInfo) {
                loadingDialog.dismiss()
                // Compared with true, so a null success is treated as a failure.
                if(result.success == true){
                    setData(result)
                } else {
                    AlertDialogUtil.showMessage(this@PayWithCreditCardOrDebitCardActivity,result.message?:getString(R.string.error_occur)){
                        finish()
                    }
                }
            }

            override fun onError(errorInfo: ErrorInfo) {
                loadingDialog.dismiss()
                AlertDialogUtil.showMessage(this@PayWithCreditCardOrDebitCardActivity,errorInfo.message){
                   finish()
                }
            }

        })
    }


    private fun initService(){
        // This is the extra written by the second launch overload.
        val any = intent?.getSerializableExtra(PAYMENT_INFO)
        // - Information don't pass in from the previous screen so, we'll have to fetch the data form service.
        if(any == null) {
            fetchPaymentInfo()
            return
        }

        // - Information got it from the previous screen.
        if(any is PayWithCreditCardSectionInfo)
            setData(any)
    }

    companion object{
        const val PAYMENT_INFO = "PAYMENT_INFO"
        const val PAYMENT_CODE = "PAYMENT_CODE"
        const val PAYMENT_TYPE = " PAYMENT_TYPE"

        /**
         * Starts the screen without list data, so initService fetches it using these two values.
         */
        fun launch(context: Context, paymentCode: String, paymentType: String){
            context.startActivity(Intent(context, PayWithCreditCardOrDebitCardActivity::class.java)
                .putExtra(PAYMENT_CODE, paymentCode)
                .putExtra(PAYMENT_TYPE, paymentType))
        }

        fun launch(context: Context, paymentInfo: PayWithCreditCardSectionInfo){
            context.startActivity(Intent(context, PayWithCreditCardOrDebitCardActivity::class.java)
                .putExtra(PAYMENT_INFO,paymentInfo))
        }
    }
}
