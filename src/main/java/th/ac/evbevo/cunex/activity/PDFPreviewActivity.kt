/*
 * Shows a document in a WebView through the drive.google.com embedded viewer, using the "link"
 * extra, and closes when back is pressed. onCreate builds the viewer URL, and initValue sets up
 * the WebView, installs a client and loads that URL. The client shares two flags across callbacks:
 * onPageCommitVisible records that content was drawn, and onPageFinished reloads the viewer once
 * if a page finished without that. Play Store links and links accepted by
 * HandleWebViewRedirectGoogleForm are handled outside the normal load.
 */
package th.ac.evbevo.cunex.activity

import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import th.ac.evbevo.cunex.custom.HandleWebViewRedirectGoogleForm
import th.ac.evbevo.cunex.databinding.ActivityPDFPreviewBinding
import th.ac.evbevo.cunex.utils.getCustomUserAgent
import th.ac.evbevo.cunex.utils.getPackageNameFromUrl
import th.ac.evbevo.cunex.utils.isPlayStoreUrl
import th.ac.evbevo.cunex.utils.Utils

class PDFPreviewActivity : BaseActivity() {

    lateinit var binding: ActivityPDFPreviewBinding
    private lateinit var link: String
    /**
     * Only onPageCommitVisible sets this flag and nothing resets it, so once any page has drawn
     * content, no retry happens.
     */
    private var isPageCommitedVisible = false
    /**
     * Limits the retry to a single reload for the life of the activity.
     */
    private var hasRetriedLoad = false
    private var userAgent = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPDFPreviewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        link =
            "http://drive.google.com/viewerng/viewer?embedded=true&url=${Uri.encode(intent.getStringExtra("link"), ":/")}"
        initValue()
    }

    override fun initValue() {
        binding.imageBack.visibility = View.VISIBLE
        binding.imageBack.setOnClickListener {
            finish()
        }

        binding.webview.setBackgroundColor(Color.TRANSPARENT)
        binding.webview.settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
        binding.webview.settings.javaScriptEnabled = true
        binding.webview.settings.javaScriptCanOpenWindowsAutomatically = true
        binding.webview.settings.domStorageEnabled = true
        binding.webview.settings.pluginState = WebSettings.PluginState.ON
        binding.webview.settings.allowFileAccessFromFileURLs = true
        binding.webview.settings.allowUniversalAccessFromFileURLs = true
        binding.webview.settings.builtInZoomControls = true


        binding.webview.webViewClient = object : WebViewClient() {


            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                binding.viewLoading.visibility = View.INVISIBLE
                // the viewer sometimes finishes without showing anything, so reload it once
                if (!isPageCommitedVisible && !hasRetriedLoad) {
                    // The flag is set before the reload, so the reload's own onPageFinished does
                    // not trigger another one.
                    hasRetriedLoad = true
                    // The loading view comes back while the second attempt loads.
                    binding.viewLoading.visibility = View.VISIBLE
                    view?.loadUrl(link)
                }
            }

            override fun onPageCommitVisible(view: WebView?, url: String?) {
                super.onPageCommitVisible(view, url)
                isPageCommitedVisible = true
            }

            // Returning true stops the WebView from loading the URL. A Play Store URL opens in the
            // store only when a package name can be extracted, and is dropped otherwise; returning
            // false lets the WebView load normally.
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                if (isPlayStoreUrl(url)) {
                    getPackageNameFromUrl(url)?.let {
                        Utils.openAppInStore(this@PDFPreviewActivity, it)
                    }
                    return true
                } else if (HandleWebViewRedirectGoogleForm().check(view, url)) {
                    return true
                }

                return false
            }
        }

        // A custom agent is applied only when userAgent is not blank, and it is set before loadUrl
        // so the first request already uses it.
        if (userAgent.isNotBlank()) {
            binding.webview.settings.apply {
                userAgentString = binding.webview.getCustomUserAgent(this@PDFPreviewActivity.userAgent)
            }
        }
        // The load starts last, after the client is installed, so callbacks for the first page
        // reach it.
        binding.webview.loadUrl(link)
    }
}
