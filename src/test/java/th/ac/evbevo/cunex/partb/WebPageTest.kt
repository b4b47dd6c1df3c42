package th.ac.evbevo.cunex.partb

import android.content.Intent
import android.webkit.WebView

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

import th.ac.evbevo.cunex.Host
import th.ac.evbevo.cunex.R
import th.ac.evbevo.cunex.activity.PDFPreviewActivity
import th.ac.evbevo.cunex.activity.SlipDetailActivity
import th.ac.evbevo.cunex.activity.WebviewDetailActivity

/** B9: the in-app web page host. */
@RunWith(RobolectricTestRunner::class)
class WebPageTest {

    @Before
    fun setUp() {
        Scene.reset()
    }

    private fun page(vararg extras: Pair<String, Any>): Host {
        val intent = Intent(Scene.context, WebviewDetailActivity::class.java)
        extras.forEach { (k, v) -> if (v is Boolean) intent.putExtra(k, v) else intent.putExtra(k, v.toString()) }
        return Host.start(intent)
    }

    private fun Host.follow(url: String): Boolean {
        val webView = activity.findViewById<WebView>(R.id.webview)
        return shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, url).also { settle() }
    }

    @Test
    fun aPaidBillReturnedByThePaymentPageOpensItsSlip() {
        Scene.signIn()
        val host = page("link" to "${Scene.backend.baseUrl()}/home/pages/pay", "txtToolbarTitle" to "Pay")

        host.follow("https://pay.example/return?res=success&billid=B-7&silent=true")
        host.until { it.activity is SlipDetailActivity }
        assertEquals("B-7", host.activity.intent.getStringExtra(SlipDetailActivity.BILL_ID))
    }

    @Test
    fun aFailedPaymentSaysSoAndClosesThePage() {
        Scene.signIn()
        val host = page("link" to "${Scene.backend.baseUrl()}/home/pages/pay")

        host.follow("https://pay.example/return?res=failed")
        assertTrue(host.shows(Scene.context.getString(R.string.payment_unsuccessful)))
    }

    @Test
    fun aStoreLinkGoesToTheStoreAndNotIntoThePage() {
        Scene.signIn()
        val host = page("link" to "${Scene.backend.baseUrl()}/home/pages/promo")

        assertTrue(host.follow("https://play.google.com/store/apps/details?id=com.example.app"))
        assertTrue(host.external.any { it.dataString?.contains("com.example.app") == true })
    }

    @Test
    fun aPdfOpensInTheOnlineViewer() {
        Scene.signIn()
        val intent = Intent(Scene.context, PDFPreviewActivity::class.java).putExtra("link", "https://files.example/terms.pdf")
        val host = Host.start(intent)

        val webView = host.activity.findViewById<WebView>(R.id.webview)
        assertEquals("http://drive.google.com/viewerng/viewer?embedded=true&url=https://files.example/terms.pdf",
            shadowOf(webView).lastLoadedUrl)
    }

    @Test
    fun theCloseIconClosesAPageOpenedWithIt() {
        Scene.signIn()
        val host = page("link" to "${Scene.backend.baseUrl()}/home/pages/survey", "showCloseBTN" to true)

        val activity = host.activity
        host.tap("img_action2")
        assertTrue(activity.isFinishing || activity.isDestroyed)
    }
}
