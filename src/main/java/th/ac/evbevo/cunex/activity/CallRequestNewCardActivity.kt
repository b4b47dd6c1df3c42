/*
 * Lets the user ask for a replacement card for one of two reasons and sends that reason code to
 * the user API. On success it opens the result screen; on failure it shows a message. onCreate
 * sets the layout and then calls initValue to wire the back arrow and the two reason buttons.
 * requestCard shows a loading dialog before the request, and both callbacks dismiss it.
 */
package th.ac.evbevo.cunex.activity

import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import dmax.dialog.SpotsDialog
import mehdi.sakout.fancybuttons.FancyButton
import th.ac.evbevo.cunex.R
import th.ac.evbevo.cunex.service.ClientService
import th.ac.evbevo.cunex.service.ErrorInfo
import th.ac.evbevo.cunex.service.RequestListener
import th.ac.evbevo.cunex.service.model.BooleanInfo
import th.ac.evbevo.cunex.utils.AlertDialogUtil

class CallRequestNewCardActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_call_request_new_card)
        initValue()
    }

    override fun initValue() {
        findViewById<ImageView>(R.id.img_back).setOnClickListener { finish() }
        findViewById<FancyButton>(R.id.btn_issue_card_dismiss_or_fail).setOnClickListener {
            // Each button passes its own fixed reason code: 1 here and 2 for the expired-card
            // button.
            requestCard(1)
        }
        findViewById<FancyButton>(R.id.btn_card_expired).setOnClickListener {
            requestCard(2)
        }
    }

    fun requestCard(reason: Int) {
        val loading = SpotsDialog(this@CallRequestNewCardActivity)
        loading.show()
        ClientService.getUserAPI()?.postReplaceCard(reason, object : RequestListener<BooleanInfo> {
            override fun onError(errorInfo: ErrorInfo) {
                loading.dismiss()
                AlertDialogUtil.showMessage(this@CallRequestNewCardActivity, errorInfo.message)
            }

            override fun onComplete(info: BooleanInfo) {
                loading.dismiss()
                // When success is false, the server's message is shown and the screen stays open
                // so the user can pick again.
                if (info.success) {
                    startActivity(
                        Intent(
                            this@CallRequestNewCardActivity,
                            CallRequestNewCardResultActivity::class.java
                        )
                    )
                    // Finishing here takes this screen off the back stack, so leaving the result
                    // screen does not come back to the request form.
                    finish()
                } else {
                    AlertDialogUtil.showMessage(this@CallRequestNewCardActivity, info.message)
                }
            }
        })
    }
}
