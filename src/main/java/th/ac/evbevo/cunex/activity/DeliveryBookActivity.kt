/*
 * Runs the delivery form in a WebView and turns its final redirect into a server call. initValue
 * reads the extras, wires the back button and the WebViewClient, then loads the url.
 * shouldOverrideUrlLoading catches the res query value and hands off to reportResult. reportResult
 * shows a loading dialog while posting, then a message. Dismissing the message after a completed
 * call closes the screen, while after an error the form stays open.
 */
package th.ac.evbevo.cunex.activity

import android.content.DialogInterface
import android.net.Uri
import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient

import org.greenrobot.eventbus.EventBus

import th.ac.evbevo.cunex.custom.SpotDialogTextBlack
import th.ac.evbevo.cunex.databinding.ActivityDeliveryBookBinding
import th.ac.evbevo.cunex.event.ClosePageEvent
import th.ac.evbevo.cunex.event.RefreshContentEvent
import th.ac.evbevo.cunex.service.ClientService
import th.ac.evbevo.cunex.service.ErrorInfo
import th.ac.evbevo.cunex.service.RequestListener
import th.ac.evbevo.cunex.service.model.BaseResult
import th.ac.evbevo.cunex.service.model.BooleanInfo
import th.ac.evbevo.cunex.utils.AlertDialogUtil

/**
 * Shows the library's delivery request form (the "url" extra) for one book ("bookId"). When the
 * form ends on a page whose url carries res=success or res=failed, the result is reported to the
 * server; a delivered request refreshes My Books and closes the book pages.
 */
class DeliveryBookActivity : BaseActivity() {

    lateinit var binding: ActivityDeliveryBookBinding

    /**
     * Empty when the "bookId" extra is missing; it is then sent as-is in the report.
     */
    private var bookId = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDeliveryBookBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initValue()
    }

    override fun initValue() {
        bookId = intent.getStringExtra("bookId") ?: ""
        binding.imgBack.setOnClickListener { finish() }
        binding.webview.settings.javaScriptEnabled = true
        binding.webview.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                // A null url parses as an empty string, which has no res parameter, so loading
                // goes on normally. A url ending in ?res=failed gives status "failed".
                val status = Uri.parse(url ?: "").getQueryParameter("res")
                if (status == "success" || status == "failed") {
                    reportResult(status == "success")
                    // Returning true keeps the WebView from loading the result page; any other url
                    // returns false and loads as usual.
                    return true
                }
                return false
            }
        }
        binding.webview.loadUrl(intent.getStringExtra("url") ?: "")
    }

    private fun reportResult(success: Boolean) {
        val dialog = SpotDialogTextBlack(this)
        dialog.show()
        // The form's outcome is sent as a BooleanInfo with an empty first field and the success
        // flag.
        ClientService.getLibraryAPI()?.postReportDeliveryBookResult(bookId, BooleanInfo("", success), object : RequestListener<BaseResult> {
            override fun onComplete(result: BaseResult) {
                dialog.dismiss()
                AlertDialogUtil.showMessage(this@DeliveryBookActivity, result.message,
                    DialogInterface.OnDismissListener {
                        // The other screens are told to refresh and close only when both the form
                        // and the server report success. A failed form or a rejected report only
                        // finishes this screen.
                        if (success && result.success) {
                            EventBus.getDefault().post(RefreshContentEvent())
                            EventBus.getDefault().post(ClosePageEvent())
                        }
                        finish()
                    })
            }

            override fun onError(errorInfo: ErrorInfo) {
                dialog.dismiss()
                // No finish() here, so the form stays open behind the error message.
                AlertDialogUtil.showMessage(this@DeliveryBookActivity, errorInfo.message)
            }
        })
    }
}
