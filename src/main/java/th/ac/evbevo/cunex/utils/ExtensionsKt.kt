/*
 * Helpers for a WebView user agent and for checking URL strings; a null string gives false or
 * null. The file annotation sets the Java class name to ExtensionsKt.
 */
@file:JvmName("ExtensionsKt")

package th.ac.evbevo.cunex.utils

import android.net.Uri
import android.webkit.WebView

fun WebView.getCustomUserAgent(userAgentFromServer: String): String {
    return this.settings.userAgentString + ";" + userAgentFromServer
}
fun String?.isIntentScheme(): Boolean {
    return this?.startsWith("intent://") == true
}
fun String?.isPlayStoreUrl(): Boolean {
    return this?.contains("play.google.com") == true
}
/**
 * Parses only strings that contain play.google.com anywhere; for example, a query of id=abc gives
 * abc, and a missing id or a parse error gives null.
 */
fun String?.getPackageNameFromUrl(): String? {
    return if (isPlayStoreUrl()) {
        try {
            val uri = Uri.parse(this)
            uri?.getQueryParameter("id")
        } catch (e: Exception) {
            null
        }
    } else {
        null
    }
}

/**
 * The same three helpers for callers that pass the receiver as the first argument.
 */
@JvmName("getCustomUserAgentOf")
fun getCustomUserAgent(webView: WebView, userAgentFromServer: String): String =
    webView.getCustomUserAgent(userAgentFromServer)

/**
 * Without the JvmName, this function and the extension would compile to the same static method
 * signature.
 */
@JvmName("isPlayStoreUrlOf")
fun isPlayStoreUrl(url: String?): Boolean = url.isPlayStoreUrl()

@JvmName("getPackageNameFromUrlOf")
fun getPackageNameFromUrl(url: String?): String? = url.getPackageNameFromUrl()
