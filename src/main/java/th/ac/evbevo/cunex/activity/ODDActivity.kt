/*
 * Shows a web page whose link comes from the intent, reads the page's HTML after each load, and
 * responds to registration-result text found in it. onCreate reads the extras, and initValue then
 * sets up the WebView and loads the link. onPageFinished runs a script that passes the whole
 * document to MyJavaScriptInterface.showHTML, which posts to the UI thread and calls dialogBox.
 * Pressing OK in the dialog either finishes the activity or calls applyOdd. applyOdd posts
 * paymenyFor and, when the call completes, returns RESULT_CONFIRM before finishing.
 */
package th.ac.evbevo.cunex.activity

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.appcompat.app.AlertDialog

import th.ac.evbevo.cunex.R
import th.ac.evbevo.cunex.custom.SpotDialogTextBlack
import th.ac.evbevo.cunex.databinding.ActivityOddBinding
import th.ac.evbevo.cunex.extendsion.httpToHttpS
import th.ac.evbevo.cunex.service.ClientService
import th.ac.evbevo.cunex.service.ErrorInfo
import th.ac.evbevo.cunex.service.RequestListener
import th.ac.evbevo.cunex.service.model.payment.PaymentWithResultInfo

class ODDActivity : BaseActivity() {

    lateinit var binding: ActivityOddBinding

    /**
     * The URL loaded when the activity opens; it stays empty when the intent has no KEY_LINK
     * extra.
     */
    var link = ""

    /**
     * The payment code that applyOdd sends; onCreate replaces it with the intent extra, or with an
     * empty string when that extra is absent.
     */
    var paymenyFor = "01"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOddBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Both extras are read before initValue, because loadUrl and applyOdd use them.
        link = intent.getStringExtra(KEY_LINK) ?: ""
        paymenyFor = intent.getStringExtra(KEY_PAYMENT_FOR) ?: ""

        initValue()
    }

    override fun initValue() {
        binding.imageBack.setOnClickListener {
            finish()
        }
        binding.webview.setBackgroundColor(0) // set transparent
        binding.webview.settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
        binding.webview.settings.javaScriptEnabled = true
        binding.webview.settings.javaScriptCanOpenWindowsAutomatically = false
        // The name "HtmlViewer" must match the window.HtmlViewer object that the script in
        // onPageFinished calls.
        binding.webview.addJavascriptInterface(
            MyJavaScriptInterface(this),
            "HtmlViewer"
        )
        binding.webview.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                when {
                    url?.endsWith(".pdf") == true -> {
                        val intent = Intent(Intent.ACTION_VIEW)
                        intent.setDataAndType(
                            Uri.parse(
                                "https://docs.google.com/viewer?url=${Uri.encode(url, ":/")}"
                            ), "text/html"
                        )
                        startActivity(intent)
                    }
                    else -> {
                        view?.loadUrl(url?.let { httpToHttpS(it) } ?: "")
                    }
                }
                return true
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                // This runs after every finished page, so showHTML may run several times and a
                // dialog can appear for each page that matches.
                binding.viewLoading.visibility = View.INVISIBLE
                // hand the page HTML over to the JavaScript interface
                view?.loadUrl("javascript:window.HtmlViewer.showHTML" + "('<html>'+document.getElementsByTagName('html')[0].innerHTML+'</html>');")
            }
        }
        binding.webview.loadUrl(link)
    }

    /**
     * The no-argument Handler binds to the looper of the thread that builds the activity, which is
     * the main thread, so posted work runs where dialogs may be shown.
     */
    var handlerForJavascriptInterface = android.os.Handler()

    inner class MyJavaScriptInterface
    constructor(val ctx: Context) {
        @JavascriptInterface
        fun showHTML(html: String) {
            HTML = html

            // show a dialog according to the registration result found in the page
            handlerForJavascriptInterface.post(Runnable() {
                if (HTML.indexOf("การสมัครไม่สำเร็จ") > -1 || HTML.indexOf("Application Failed") > -1) {
                    dialogBox("Failed")
                } else if (HTML.indexOf("การสมัครสำเร็จ") > -1 || HTML.indexOf("Application Success") > -1) {
                    dialogBox("Success")
                } else if ((HTML.indexOf("กรุณาตรวจสอบข้อมูลและยืนยันการผูกบัญชี") > -1 || HTML.indexOf("Please apply and update") > -1) && HTML.indexOf(
                        "Accept Terms"
                    ) <= -1
                ) {
                    dialogBox("Confirm")
                }
            })
        }

        // Each call overwrites this value before the posted Runnable reads it.
        lateinit var HTML: String
    }

    /**
     * Only the exact strings "Success", "Confirm" and "Failed" produce a dialog. Each dialog is
     * non-cancelable, so the user must press OK. Success and Confirm lead to applyOdd, and Failed
     * only finishes the activity.
     */
    fun dialogBox(ODDStatus: String) {
        if (ODDStatus == "Success") {
            AlertDialog.Builder(this)
                .setTitle(getString(R.string.title_auto_debit_service))
                .setMessage(getString(R.string.odd_register_success))
                .setCancelable(false)
                .setPositiveButton(getString(R.string.ok)) { dialogInterface: DialogInterface, i: Int ->
                    applyOdd()
                }
                .show()
        } else if (ODDStatus == "Confirm") {
            AlertDialog.Builder(this)
                .setTitle(getString(R.string.title_auto_debit_service))
                .setMessage(getString(R.string.odd_confirm_register_kplus))
                .setCancelable(false)
                .setPositiveButton(getString(R.string.ok)) { dialogInterface: DialogInterface, i: Int ->
                    applyOdd()
                }
                .show()
        } else if (ODDStatus == "Failed") {
            AlertDialog.Builder(this)
                .setTitle(getString(R.string.title_auto_debit_service))
                .setMessage(getString(R.string.odd_register_fail_message))
                .setCancelable(false)
                .setPositiveButton(getString(R.string.ok)) { dialogInterface: DialogInterface, i: Int ->
                    finish()
                }
                .show()
        }
    }

    private fun applyOdd() {
        // The spinner stays up while the request runs and is dismissed in both callbacks.
        val loading = SpotDialogTextBlack(this)
        loading.show()
        // Both callbacks finish the activity, but only onComplete sets RESULT_CONFIRM, so on error
        // the caller receives the default result.
        ClientService.getUserAPI()?.postApplyOdd(
            paymenyFor,
            object : RequestListener<PaymentWithResultInfo> {
                override fun onComplete(result: PaymentWithResultInfo) {
                    loading.dismiss()
                    setResult(RESULT_CONFIRM)
                    finish()
                }

                override fun onError(errorInfo: ErrorInfo) {
                    loading.dismiss()
                    finish()
                }
            })
    }

    companion object {
        /**
         * Intent extra keys that onCreate reads, and RESULT_CONFIRM (3322), the result code that
         * applyOdd returns.
         */
        val KEY_LINK = "link"
        val KEY_PAYMENT_FOR = "01"
        val RESULT_CONFIRM = 3322
    }
}
