/*
 * Offers a new card through a banking app. Accepting fetches a token with the stored access key,
 * then opens the app's link, or its store page when the app is not installed. Declining replaces
 * the whole task with HomeAcitivty. A loading dialog covers the request and is dismissed on both
 * success and error.
 */
package th.ac.evbevo.cunex.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Toast

import th.ac.evbevo.cunex.R
import th.ac.evbevo.cunex.custom.SpotDialogTextBlack
import th.ac.evbevo.cunex.service.ClientService
import th.ac.evbevo.cunex.service.ErrorInfo
import th.ac.evbevo.cunex.service.RequestListener
import th.ac.evbevo.cunex.service.model.KPlusInfo
import th.ac.evbevo.cunex.utils.AppUtils
import th.ac.evbevo.cunex.utils.Utils

class RequestNewCardActivity : BaseActivity() {


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_request_new_card)
        initValue()
    }

    override fun initValue() {

        findViewById<View>(R.id.btn_accept).setOnClickListener {
            reqKplus()
        }
        findViewById<View>(R.id.btn_cancel).setOnClickListener {
            val intent = Intent(this@RequestNewCardActivity, HomeAcitivty::class.java)
            // CLEAR_TASK together with NEW_TASK removes every activity in the task, so pressing
            // back on the home screen does not come back here.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
            finish()
        }
    }

    override fun onStart() {
        super.onStart()

    }

    fun reqKplus() {
        // Returns before the dialog is shown when there is no access key or no user API, so the
        // tap then does nothing.
        if (AppUtils.getAuthenInfo()?.accessKey == null || ClientService.getUserAPI() == null) return
        val spotsDialog = SpotDialogTextBlack(this@RequestNewCardActivity)
        spotsDialog.show()
        AppUtils.getAuthenInfo()?.accessKey?.let {
            ClientService.getUserAPI()?.getKplushToken(
                it, object  : RequestListener<KPlusInfo> {
                    override fun onComplete(result: KPlusInfo) {
                        spotsDialog.dismiss()
                        // When the package is installed, result.appUrl is opened as a view intent
                        // with request code 333; otherwise the store page is opened with a plain
                        // startActivity.
                        if (Utils.isPackageInstalled(this@RequestNewCardActivity, AppUtils.KPLUSPAKAGE)) {
                            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(result.appUrl))
                            startActivityForResult(intent, 333)
                        } else {
                            val intent = Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse("https://play.google.com/store/apps/details?id=com.kasikorn.retail.mbanking.wap")
                            )
                            startActivity(intent)
                        }
                    }
                    override fun onError(errorInfo: ErrorInfo) {
                        spotsDialog.dismiss()
                        // The dialog is dismissed before the toast, so the error message is not
                        // left behind the spinner.
                        Toast.makeText(this@RequestNewCardActivity, errorInfo.message,Toast.LENGTH_SHORT).show()
                    }
                })
        }


    }



}
