/*
 * Displays one auto-debit registration that another screen passes in as a serialized
 * PaymentOODInfo extra under AUTO_DEBIT_INFO. onCreate inflates the view binding, then initValue
 * wires the back button, reads the extra into info and calls bindData. bindData copies its fields
 * into text views and switches the contact and hint views according to applyStatus.
 */
package th.ac.evbevo.cunex.activity

import android.graphics.Color
import android.os.Bundle
import android.view.View
import th.ac.evbevo.cunex.databinding.ActivityAutoDebitInformationBinding
import th.ac.evbevo.cunex.service.model.payment.PaymentOODInfo
import th.ac.evbevo.cunex.utils.DateUtils

class AutoDebitInformationActivity : BaseActivity() {

    lateinit var binding: ActivityAutoDebitInformationBinding
    private var info: PaymentOODInfo? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAutoDebitInformationBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
        initValue()
    }
    override fun initValue() {


        binding.imgBack.setOnClickListener {
            finish()
        }

        info = intent.getSerializableExtra(AUTO_DEBIT_INFO) as PaymentOODInfo

        if (info == null) {
            finish()
        }

        bindData()
    }

    private fun bindData(){
        binding.txtService.text = info?.paymentForText2
        binding.txtPayTo.text = info?.paymentTo
        binding.txtNisitNumber.text = info?.studentId
        binding.txtNameNisit.text = info?.customer
        // A missing registerDate is passed as an empty string, so the formatter always receives a
        // non-null input.
        binding.txtDateRegister.text = DateUtils.parseDatefromFormat(
            info?.registerDate ?: "",
            DateUtils.FORMAT_SHORT_DATE
        )
        binding.txtAutoDebitStatus.text = info?.status
        binding.txtRef.text = info?.referenceNo

        // An applyStatus of 1 hides the contact text, shows the hint and recolours the status
        // text; any other value, including a null info, takes the else branch and shows the
        // contact text instead.
        if(info?.applyStatus==1){
            binding.txtContact.visibility = View.INVISIBLE
            binding.txtHint.visibility = View.VISIBLE
            binding.txtAutoDebitStatus.setTextColor(Color.parseColor("#E36386"))
        }
        else{
            binding.txtContact.visibility = View.VISIBLE
            binding.txtHint.visibility = View.INVISIBLE
        }
    }

    private fun initView() {
    }

    companion object{
        /**
         * Extra key shared with AutoDebitRegisterDetailActivity, which puts the PaymentOODInfo
         * under it before starting this screen.
         */
        val AUTO_DEBIT_INFO = "auto_debit_info"
    }
}
