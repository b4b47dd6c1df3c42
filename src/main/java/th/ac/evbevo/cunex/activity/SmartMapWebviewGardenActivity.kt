/*
 * Shows a web page from the intent's "link" extra in a WebView and turns certain navigations into
 * app actions. onCreate reads the extras before initValue runs, because initValue uses link and
 * userAgent to set up and load the page. For each navigation, the client checks in order: Play
 * Store links, HandleWebViewRedirectGoogleForm, non-network schemes, then payment result query
 * parameters that either close the screen or open the slip page. Links ending in pdf are wrapped
 * in an embedded viewer URL before loading.
 */
package th.ac.evbevo.cunex.activity

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.URLUtil
import android.webkit.WebView
import android.webkit.WebViewClient
import th.ac.evbevo.cunex.R
import th.ac.evbevo.cunex.custom.HandleWebViewRedirectGoogleForm
import th.ac.evbevo.cunex.custom.SpotDialogTextBlack
import th.ac.evbevo.cunex.databinding.ActivityWebviewDetailBinding
import th.ac.evbevo.cunex.extendsion.httpToHttpS
import th.ac.evbevo.cunex.utils.AlertDialogUtil
import th.ac.evbevo.cunex.utils.Utils
import th.ac.evbevo.cunex.utils.getCustomUserAgent
import th.ac.evbevo.cunex.utils.getPackageNameFromUrl
import th.ac.evbevo.cunex.utils.isPlayStoreUrl

class SmartMapWebviewGardenActivity : BaseActivity() {

    lateinit var binding: ActivityWebviewDetailBinding
    private lateinit var link: String
    private var txtSubjectTitle: String? = null
    private var switchApp: Boolean = false
    private val loading: SpotDialogTextBlack by lazy { SpotDialogTextBlack(this) }
    private var userAgent: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWebviewDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        link = httpToHttpS(intent.getStringExtra("link") ?: "")
        userAgent = intent.getStringExtra("userAgent") ?: ""
        initValue()
    }

    override fun initValue() {
        binding.imageBack.visibility = View.VISIBLE
        binding.imageBack.setOnClickListener { finish() }
        // The title comes from an extra whose key is the literal string "binding.txtToolbarTitle",
        // so callers must use that exact key.
        binding.txtToolbarTitle.setText(intent.getStringExtra("binding.txtToolbarTitle") ?: "")

        binding.webview.settings.javaScriptEnabled = true
        binding.webview.settings.javaScriptCanOpenWindowsAutomatically = true
        binding.webview.settings.domStorageEnabled = true
        binding.webview.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                // Hides the loading overlay after every finished page load, and nothing here shows
                // it again.
                binding.viewLoading.visibility = View.INVISIBLE
            }

            override fun shouldOverrideUrlLoading(webview: WebView, url: String): Boolean {
                try {
                    // Play Store links are consumed even when no package name can be pulled from
                    // them, so the WebView never navigates to them.
                    if (url.isPlayStoreUrl()) {
                        val packageNameFromUrl = url.getPackageNameFromUrl()
                        if (packageNameFromUrl != null) {
                            Utils.openAppInStore(this@SmartMapWebviewGardenActivity, packageNameFromUrl)
                        }
                        return true
                    }

                    // Returning true stops the WebView's own navigation whenever the handler
                    // reports that it dealt with the URL.
                    if (HandleWebViewRedirectGoogleForm().check(webview, url)) {
                        return true
                    }

                    // Schemes other than http and https go to Utils.openLink and are consumed
                    // instead of being loaded in the WebView.
                    if (!URLUtil.isNetworkUrl(url)) {
                        val open_uri = httpToHttpS(url)
                        Utils.openLink(this@SmartMapWebviewGardenActivity, open_uri)
                        return true
                    } else {
                        val uri = Uri.parse(url)
                        val billId = uri.getQueryParameter("billid") ?: ""
                        val result = uri.getQueryParameter("res")
                        val isSilent = uri.getQueryParameter("silent") ?: ""
                        // For example, ?res=success&billid=42&silent=true opens the slip for 42
                        // with no dialog. Failure with silent absent shows a dialog and closes in
                        // its callback. A success without billid does nothing.
                        if (result == "failed") {
                            if (isSilent == "true") {
                                finish()
                            } else {
                                AlertDialogUtil.showMessage(this@SmartMapWebviewGardenActivity, getString(R.string.payment_unsuccessful), getString(R.string.payment_unsuccess_description)) {
                                    finish()
                                }
                            }
                        } else if (result == "success" && billId.isNotEmpty()) {
                            if (isSilent == "true") {
                                openSlipPage(billId)
                            } else {
                                AlertDialogUtil.showMessage(this@SmartMapWebviewGardenActivity, getString(R.string.payment_successful), getString(R.string.payment_success_description)) {
                                    openSlipPage(billId)
                                }
                            }
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                // Network URLs, including payment result URLs, are not consumed: the default
                // returns false, so the WebView loads them. An exception above also ends up here.
                return super.shouldOverrideUrlLoading(binding.webview, url)
            }
        }

        if (userAgent.isNotBlank()){
            binding.webview.settings.userAgentString = binding.webview.getCustomUserAgent(userAgent)
        }

        if (link.endsWith("pdf")) {
            link = "http://drive.google.com/viewerng/viewer?embedded=true&url=" + Uri.encode(link, ":/")
        }

        binding.webview.loadUrl(link)
    }


    // Opens the payment slip detail and closes this screen
    private fun openSlipPage(billId: String) {
        val intent = Intent(this, SlipDetailActivity::class.java)
        intent.putExtra(SlipDetailActivity.BILL_ID, billId)
        intent.putExtra(SlipDetailActivity.OPEN_MY_PAYMENT_HISTORY_AFTER_PRESS_BACK, true)
        startActivity(intent)
        finish()
    }
}
