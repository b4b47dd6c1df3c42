package th.ac.evbevo.cunex.custom

import android.content.Intent
import android.net.Uri
import android.webkit.WebView
import java.net.URISyntaxException

class HandleWebViewRedirectGoogleForm {
    fun check (webView: WebView?, url: String?): Boolean {
        if (url != null && url.startsWith("intent://")) {
            val intent: Intent? = try {
                Intent.parseUri(url, Intent.URI_INTENT_SCHEME)
            } catch (e: URISyntaxException) {
                null
            }
            if (intent != null) {
                val fallbackUrl: String? = intent.getStringExtra("browser_fallback_url")
                if (fallbackUrl != null && isWebUrl(fallbackUrl)) {
                    webView?.loadUrl(fallbackUrl)
                    return true
                }
            }
        }
        return false
    }

    private fun isWebUrl(url: String): Boolean {
        // A URL without a scheme, or with a non-web one, is rejected.
        val scheme = Uri.parse(url).scheme?.lowercase() ?: return false
        return scheme == "http" || scheme == "https"
    }
}
