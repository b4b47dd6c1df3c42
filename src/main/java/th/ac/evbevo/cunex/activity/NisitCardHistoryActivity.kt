/*
 * Shows the signed-in user's digital card history in a list and offers a dialog for activating the
 * card or handing off to the KPlus app. In onCreate the view is bound and the list and buttons are
 * wired first. Then two separate requests run: one fills the adapter with history entries, and one
 * stores the user's DigitalIdModel in digitalId. The show-debit button does nothing until that
 * second request succeeds, because it only acts on a non-null digitalId. A successful activation
 * from the dialog fetches digitalId again, so the next dialog reflects the activated state.
 */
package th.ac.evbevo.cunex.activity

import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import mehdi.sakout.fancybuttons.FancyButton
import th.ac.evbevo.cunex.R
import th.ac.evbevo.cunex.adapter.NisitCardHistoryAdapter
import th.ac.evbevo.cunex.custom.MarginItemDecoration
import th.ac.evbevo.cunex.custom.SpotDialogTextBlack
import th.ac.evbevo.cunex.databinding.ActivityNisitCardHistoryBinding
import th.ac.evbevo.cunex.service.ClientService
import th.ac.evbevo.cunex.service.ErrorInfo
import th.ac.evbevo.cunex.service.RequestListener
import th.ac.evbevo.cunex.service.model.KPlusInfo
import th.ac.evbevo.cunex.service.model.BaseResult
import th.ac.evbevo.cunex.service.model.digitalId.DigitHistoryModel
import th.ac.evbevo.cunex.service.model.digitalId.DigitalIdModel
import th.ac.evbevo.cunex.service.req.ReqAnalyticLogData
import th.ac.evbevo.cunex.utils.AlertDialogUtil
import th.ac.evbevo.cunex.utils.AnalyticLog
import th.ac.evbevo.cunex.utils.AppUtils
import th.ac.evbevo.cunex.utils.Utils

class NisitCardHistoryActivity : BaseActivity() {

    /**
     * Assigned in onCreate before initValue runs, so any access before that throws.
     */
    lateinit var binding : ActivityNisitCardHistoryBinding
    private var adapter: NisitCardHistoryAdapter? = null
    /**
     * Lazy so that resources are read only once the activity is attached. The single decoration
     * adds the dp_8 pixel margin and is added to the list once, in initValue.
     */
    private val itemDecoration by lazy {
        val itemDecorationDimen = resources.getDimensionPixelSize(R.dimen.dp_8)
        MarginItemDecoration(itemDecorationDimen)
    }
    /**
     * Stays null until getMyDigitalId first succeeds, and keeps its last value when a later fetch
     * fails.
     */
    var digitalId: DigitalIdModel? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNisitCardHistoryBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // initValue has to run before getCardHistory so the adapter exists; otherwise the
        // adapter?. calls would silently drop the result.
        initValue()
        getCardHistory()
        getMyDigitalId()
    }

    override fun initValue() {
        binding.imageBack.setOnClickListener {
            finish()
        }
        adapter = NisitCardHistoryAdapter()
        binding.recycleStatusCardHistory.layoutManager = LinearLayoutManager(this)
        binding.recycleStatusCardHistory?.addItemDecoration(itemDecoration)
        binding.recycleStatusCardHistory.adapter = adapter

        binding.btnShowDebit.setOnClickListener {
            digitalId?.let { myDigitalId -> showOpenKPlusCard(myDigitalId) }
        }
    }

    /**
     * No request is made when getUserAPI() returns null. An empty result and an error both reset
     * the adapter to an empty list, so a failed load shows no entries rather than old ones.
     */
    fun getCardHistory(){
        ClientService.getUserAPI()?.getCardHistory(object : RequestListener<List<DigitHistoryModel>>{
            override fun onComplete(result: List<DigitHistoryModel>) {
                if (result.isNotEmpty()){
                    adapter?.setInfo(result)
                    adapter?.notifyDataSetChanged()
                }else{
                    adapter?.setInfo(listOf())
                    adapter?.notifyDataSetChanged()
                }
            }

            override fun onError(errorInfo: ErrorInfo) {
                adapter?.setInfo(listOf())
                adapter?.notifyDataSetChanged()
            }

        })
    }

    /**
     * On failure the user only sees a toast, and digitalId is left unchanged.
     */
    fun getMyDigitalId() {
        ClientService.getUserAPI()?.getMyDigitalId(object : RequestListener<DigitalIdModel> {
            override fun onComplete(result: DigitalIdModel) {
                digitalId = result
            }

            override fun onError(errorInfo: ErrorInfo) {
                Toast.makeText(this@NisitCardHistoryActivity, errorInfo.message, Toast.LENGTH_LONG).show()
            }
        })
    }

    /**
     * Builds a new, non-cancelable dialog on each call. FLAG_SECURE is cleared on the activity
     * window while the dialog is up and set again in the dismiss listener.
     */
    fun showOpenKPlusCard(result: DigitalIdModel){
        AnalyticLog.addNewData(this,ReqAnalyticLogData("myid_showactivation", "main/history", user = (AppUtils.getProfileInfo()?.user ?: "0"), previous_action = "", source = ""))
        val activity = this
        // Captured only by this dialog's checkbox and confirm listeners, so every new dialog
        // starts unchecked.
        var isCheck = false
        val dialog = Dialog(this)
        window?.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
        dialog.setContentView(R.layout.layout_open_k_plus)
        dialog.window?.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setCancelable(false)
        val llCheckBox = dialog.findViewById(R.id.linear_show_checkbox) as LinearLayout
        val btConfirm = dialog.findViewById(R.id.btn_confirm) as FancyButton
        val btClose = dialog.findViewById(R.id.btn_close) as FancyButton
        val cbProgress = dialog.findViewById(R.id.checkbox_progress) as CheckBox
        val btnOpenKplus = dialog.findViewById(R.id.btn_open_k_plus) as FancyButton
        btnOpenKplus.setOnClickListener {
            callGetKPlusToken()
        }
        cbProgress.setOnCheckedChangeListener { buttonView, isChecked ->
            isCheck = isChecked
        }
        // An activated card gets only the open-KPlus and close buttons. The checkbox and the
        // confirm button appear only for a card that is not yet activated.
        if (result.cardActivated){
            llCheckBox.visibility = View.GONE
            btConfirm.visibility = View.GONE
        }else{
            llCheckBox.visibility = View.VISIBLE
            btConfirm.visibility = View.VISIBLE
            // The activation request is sent only when the checkbox is ticked; otherwise a toast
            // is shown. On failure the dialog stays open and shows the server or error message.
            btConfirm.setOnClickListener {
                if (isCheck){
                    ClientService.getUserAPI()?.cardActiviate(object : RequestListener<BaseResult>{
                        override fun onComplete(result: BaseResult) {
                            if (result.success){
                                AnalyticLog.addNewData(this@NisitCardHistoryActivity,ReqAnalyticLogData("myid_activate", "", user = (AppUtils.getProfileInfo()?.user ?: "0"), previous_action = "", source = ""))
                                // Fetching again updates digitalId, so the next dialog reads the
                                // new cardActivated value and hides the confirm controls.
                                getMyDigitalId()
                                dialog.dismiss()
                            }else{
                                AlertDialogUtil.showMessage(this@NisitCardHistoryActivity, result.message)
                            }
                        }

                        override fun onError(errorInfo: ErrorInfo) {
                            AlertDialogUtil.showMessage(this@NisitCardHistoryActivity, errorInfo.message)
                        }

                    })
                }else{
                    Toast.makeText(activity, "กรุณายืนยันดำเนินการ", Toast.LENGTH_LONG).show()
                }
            }
        }
        btClose.setOnClickListener {
            dialog.dismiss()
        }
        // Runs for every dismissal, whether from the close button or after a successful
        // activation, so the secure flag is always restored.
        dialog.setOnDismissListener {
            window.setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE)
        }

        dialog.show()
    }

    /**
     * Returns without showing the spinner when there is no access key or no API client. Both
     * callbacks dismiss the spinner before any message or navigation.
     */
    private fun reqKplus() {
        if (AppUtils.getAuthenInfo()?.accessKey == null || ClientService.getUserAPI() == null) return
        val dialog = SpotDialogTextBlack(this)
        dialog.show()
        val accessKey = AppUtils.getAuthenInfo()?.accessKey
        if (accessKey != null) {
            ClientService.getUserAPI()?.getKplushToken(accessKey, object : RequestListener<KPlusInfo> {
                override fun onComplete(result: KPlusInfo) {
                    dialog.dismiss()
                    if (result.success) {
                        // When the KPlus package is installed, the appUrl from the token response
                        // is opened; otherwise a store listing page is opened with ACTION_VIEW.
                        if (Utils.isPackageInstalled(
                                this@NisitCardHistoryActivity,
                                AppUtils.KPLUSPAKAGE
                            )
                        ) {
                            val intent = Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse(result.appUrl)
                            )
                            startActivityForResult(intent, 333)

                        } else {
                            val intent = Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse("https://play.google.com/store/apps/details?id=com.kasikorn.retail.mbanking.wap")
                            )
                            startActivity(intent)
                        }
                    } else {
                        // The server refused the token, so its message is shown and nothing is
                        // launched.
                        AlertDialogUtil.showMessage(this@NisitCardHistoryActivity, result.message)
                    }

                }

                override fun onError(errorInfo: ErrorInfo) {
                    dialog.dismiss()
                    AlertDialogUtil.showMessage(this@NisitCardHistoryActivity, errorInfo.message)

                }
            })
        }
    }

    /**
     * Asks for confirmation before leaving the app. Only the confirm button calls reqKplus, and
     * both buttons dismiss the prompt.
     */
    private fun callGetKPlusToken() {
        AlertDialogUtil.showConfrimCancelDialog(this,
            getString(R.string.REVOKE_CONSENT_TITLE), getString(R.string.alert_external_link_message),
            getString(R.string.confirm), getString(R.string.cancel),
            DialogInterface.OnClickListener { dialog, button ->
                reqKplus()
                dialog?.dismiss()
            },
            DialogInterface.OnClickListener { dialog, button ->
                dialog?.dismiss()
            })
    }
}
