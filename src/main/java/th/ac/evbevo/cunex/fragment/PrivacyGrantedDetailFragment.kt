/*
 * Hosts a WebView with JavaScript and DOM storage enabled and an "Android" bridge through which
 * the page can finish the host activity. loadUrl remembers the address in sourceUrl, and onStart
 * loads it again, so a URL set before the view exists is still shown, and the page reloads every
 * time the fragment starts.
 */
package th.ac.evbevo.cunex.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.fragment.app.Fragment

import th.ac.evbevo.cunex.R

class PrivacyGrantedDetailFragment : Fragment() {
    var webView: WebView? = null
    var sourceUrl = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        return inflater.inflate(R.layout.fragment_privacy_granted_detail, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        webView = view.findViewById(R.id.webView_privacy)
        // A plain WebViewClient keeps link navigation inside this WebView instead of passing it to
        // another app.
        webView?.webViewClient = object : WebViewClient() {

        }

        webView?.settings?.javaScriptEnabled = true
        webView?.settings?.javaScriptCanOpenWindowsAutomatically = true
        webView?.settings?.domStorageEnabled = true
        // The bridge is visible only to pages loaded after this call, which the onStart load
        // satisfies.
        webView?.addJavascriptInterface(WebAppInterface(this), "Android")
    }

    fun loadUrl(url: String) {
        sourceUrl = url
        webView?.loadUrl(url)
    }

    override fun onStart() {
        super.onStart()
        webView?.loadUrl(sourceUrl)
    }

    // Exposed to page scripts as "Android"; lets the page close the host activity
    class WebAppInterface(private val fragment: Fragment) {

        @JavascriptInterface
        fun finish() {
            // WebView calls @JavascriptInterface methods on a background thread, so finishing is
            // posted to the UI thread; requireActivity throws if the fragment is already detached.
            fragment.requireActivity().runOnUiThread {
                fragment.requireActivity().finish()
            }
        }
    }


}
