/*
 * Displays a PDF inside a WebView by wrapping the URL from the pdf_url extra in an embedded online
 * viewer address. launch starts the activity with that extra, and onCreate binds the views in
 * initView before initValue reads the extra and configures the WebView. The WebViewClient shares
 * two flags with the activity, page commit and main-frame failure, and together they decide
 * whether a finished load is started again.
 */
package th.ac.evbevo.cunex.activity

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Button
import android.widget.ImageView

import com.wang.avi.AVLoadingIndicatorView

import th.ac.evbevo.cunex.R

class ReceiveChannelWebViewActivity : BaseActivity()  {

    lateinit var webview: WebView
    lateinit var view_loading: AVLoadingIndicatorView
    lateinit var image_back: ImageView
    /**
     * Set by onPageCommitVisible and never cleared; while it and isPageLoadFailed are both false,
     * every finished load starts another load of the same viewer URL.
     */
    private var isPageCommitedVisible: Boolean = false
    /**
     * Set only for main-frame errors, so failing subresources such as images do not stop the
     * reloads; once true it stays true.
     */
    private var isPageLoadFailed: Boolean = false
    lateinit var btnBack: Button

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_receive_channel_web_view)
        initView()
        initValue()
    }

    private fun initView() {
        webview = findViewById<WebView>(R.id.webview)
        view_loading = findViewById<AVLoadingIndicatorView>(R.id.view_loading)
        image_back = findViewById<ImageView>(R.id.image_back)
        btnBack = findViewById<Button>(R.id.btnBack)
    }

    private fun setUpWebView(pdf_url: String) {
        // A colour of zero is fully transparent, so the layout behind the WebView shows through
        // until the page draws.
        webview.setBackgroundColor(0)
        webview.settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
        webview.settings.javaScriptEnabled = true
        webview.settings.javaScriptCanOpenWindowsAutomatically = true
        webview.settings.domStorageEnabled = true
        webview.settings.pluginState = WebSettings.PluginState.ON
        webview.settings.allowFileAccessFromFileURLs = false
        webview.settings.allowUniversalAccessFromFileURLs = false
        webview.settings.builtInZoomControls = true
        // The loading indicator is hidden once a finished load has also been committed visible or
        // has failed.
        webview.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                view_loading.visibility = View.INVISIBLE
                // Reload until the page has actually been committed visible, unless the load failed
                if (!isPageCommitedVisible && !isPageLoadFailed) {
                    view_loading.visibility = View.VISIBLE
                    view?.loadUrl(pdf_url)
                }
            }

            override fun onPageCommitVisible(view: WebView?, url: String?) {
                super.onPageCommitVisible(view, url)
                isPageCommitedVisible = true
            }

            override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
                super.onReceivedError(view, request, error)
                if (request?.isForMainFrame == true) {
                    isPageLoadFailed = true
                }
            }

            override fun onReceivedHttpError(view: WebView?, request: WebResourceRequest?, errorResponse: WebResourceResponse?) {
                super.onReceivedHttpError(view, request, errorResponse)
                if (request?.isForMainFrame == true) {
                    isPageLoadFailed = true
                }
            }
        }
        webview.loadUrl(pdf_url)
    }

    /**
     * Both the toolbar image and the button only close the activity. When the extra is missing or
     * empty nothing is loaded and the WebView stays blank.
     */
    override fun initValue() {
        image_back.setOnClickListener {
            finish()
        }
        btnBack.setOnClickListener {
            finish()
        }
        intent?.let {
            val pdf_url = it.getStringExtra(PDF_URL)
            pdf_url?.let {
                if (it.isNotEmpty()) {
                    // Uri.encode leaves ':' and '/' as they are and escapes other reserved
                    // characters, so a PDF URL ending in ?a=1&b=2 becomes ...%3Fa%3D1%26b%3D2 and
                    // its own query does not merge into the viewer's query.
                    setUpWebView("https://drive.google.com/viewerng/viewer?embedded=true&url=${Uri.encode(pdf_url, ":/")}")
                }
            }
        }
    }

    companion object {
        const val PDF_URL = "pdf_url"
        /**
         * Stores the URL under PDF_URL, the same key initValue reads back.
         */
        fun launch(context: Context,
            pdfUrl: String
        ) {
            context.startActivity(
                Intent(context, ReceiveChannelWebViewActivity::class.java)
                    .putExtra(PDF_URL, pdfUrl)
            )
        }
    }

}
