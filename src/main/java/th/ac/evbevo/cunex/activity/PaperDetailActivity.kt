/*
 * Shows one of three server-provided documents (contact us, privacy, or terms), chosen by the
 * intent's "type" extra, in a WebView with the title taken from the intent. onCreate reads the
 * extras and calls initValue, which sets up the close buttons and installs a WebViewClient.
 * onStart then asks the user API for the URL that matches type and loads the result into the
 * WebView. Links clicked in the page go through shouldOverrideUrlLoading, which lets
 * HandleWebViewRedirectGoogleForm act first and reloads any URL that httpToHttpS changes.
 */
package th.ac.evbevo.cunex.activity

import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient

import th.ac.evbevo.cunex.custom.HandleWebViewRedirectGoogleForm
import th.ac.evbevo.cunex.custom.SpotDialogTextBlack
import th.ac.evbevo.cunex.databinding.ActivityPaperDetailBinding
import th.ac.evbevo.cunex.extendsion.httpToHttpS
import th.ac.evbevo.cunex.service.ClientService
import th.ac.evbevo.cunex.service.ErrorInfo
import th.ac.evbevo.cunex.service.RequestListener
import th.ac.evbevo.cunex.service.model.PaperInfo
import th.ac.evbevo.cunex.service.model.TermInfo

class PaperDetailActivity : BaseActivity() {
    companion object {
        val KEY_TYPE = "type"
        /**
         * onStart compares type against these values; any other value, such as 2, loads nothing.
         */
        val TYPE_CONTACT_US = 0
        val TYPE_PRIVACY = 1
        val TYPE_TERM = 3
        val KEY_SUBJECT_TITLE = "subjectTitle"
    }


    /**
     * getIntExtra falls back to 0, so a missing extra means TYPE_CONTACT_US.
     */
    private var type: Int = 0
    lateinit var binding: ActivityPaperDetailBinding
    private lateinit var txtSubjectTitle: String
    private val loading by lazy {
        SpotDialogTextBlack(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        txtSubjectTitle = intent.getStringExtra(KEY_SUBJECT_TITLE) ?: ""
        binding = ActivityPaperDetailBinding.inflate(layoutInflater)
        type = intent.getIntExtra(KEY_TYPE, 0)
        setContentView(binding.root)
        initValue()
    }

    /**
     * This runs on every start, including a return from the background, so the URL is fetched and
     * the page reloaded each time. On error nothing loads, so onPageFinished never runs and the
     * loading view stays visible.
     */
    override fun onStart() {
        super.onStart()
        if (type == TYPE_PRIVACY) {
            ClientService.getUserAPI()
                ?.getPrivacyUrl(object : RequestListener<PaperInfo> {
                    override fun onError(errorInfo: ErrorInfo) {
                    }

                    override fun onComplete(result: PaperInfo) {
                        binding.webview.loadUrl(result.source)

                    }
                })
        } else if (type == TYPE_CONTACT_US) {
            ClientService.getUserAPI()
                ?.getContactUsUrl(object : RequestListener<PaperInfo> {
                    override fun onError(errorInfo: ErrorInfo) {
                    }

                    override fun onComplete(result: PaperInfo) {
                        binding.webview.loadUrl(result.source)
                    }

                })
        } else if (type == TYPE_TERM) {
            ClientService.getUserAPI()?.getTermAndCondition(object : RequestListener<TermInfo> {
                override fun onComplete(result: TermInfo) {
                    // The terms response carries its URL in sourceUrl, while PaperInfo uses
                    // source.
                    binding.webview.loadUrl(result.sourceUrl)

                }

                override fun onError(errorInfo: ErrorInfo) {

                }
            })
        }
    }

    override fun initValue() {
        binding.txtTitle.visibility = View.VISIBLE
        binding.imageBack.visibility = View.VISIBLE
        binding.imageBack.setOnClickListener {
            finish()
        }
        binding.txtTitle.text = txtSubjectTitle
        binding.webview.setBackgroundColor(0)
        binding.btnSubmit.setOnClickListener {
            finish()
        }


        binding.webview.webViewClient = object : WebViewClient() {

            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {

                if (HandleWebViewRedirectGoogleForm().check(view, url)) {
                    return true
                }

                val secureUrl = if (url != null) httpToHttpS(url) else url
                if (view != null && secureUrl != null && secureUrl != url) {
                    view.loadUrl(secureUrl)
                    return true
                }
                return super.shouldOverrideUrlLoading(
                    view,
                    secureUrl
                )
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                // Hides the loading view when any page finishes; nothing in this class shows it
                // again.
                binding.viewLoading.visibility = View.INVISIBLE
            }
        }
    }
}
