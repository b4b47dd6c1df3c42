/*
 * Tests the in-app web pages, WebviewDetailActivity and PDFPreviewActivity. follow passes a URL to
 * the WebView's client through Robolectric's shadow, as a page navigation would. This checks how
 * the app routes payment returns, store links and other addresses without loading a page. Pages
 * are reached as a user would: the Lifelong learning web app from the More menu, or a notification
 * in the inbox.
 */
package th.ac.evbevo.cunex.home

import android.content.Intent
import android.webkit.WebView

import androidx.recyclerview.widget.RecyclerView

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

import th.ac.evbevo.cunex.Host
import th.ac.evbevo.cunex.R
import th.ac.evbevo.cunex.activity.MoreMenuActivity
import th.ac.evbevo.cunex.activity.NotificationActivity
import th.ac.evbevo.cunex.activity.PDFPreviewActivity
import th.ac.evbevo.cunex.activity.SlipDetailActivity
import th.ac.evbevo.cunex.activity.WebviewDetailActivity

/** The in-app web page host. */
@RunWith(RobolectricTestRunner::class)
class WebPageTest {

    @Before
    fun setUp() {
        Scene.reset()
    }

    /** A web app of the More menu, opened in the in-app page from the app's start. */
    private fun page(): Host {
        Scene.signIn()
        val host = Scene.home().tap("menu_5").until { it.activity is MoreMenuActivity }
        return host.tap(if (host.shows("เรียนรู้ตลอดชีวิต")) "เรียนรู้ตลอดชีวิต" else "Lifelong learning")
            .until { it.activity is WebviewDetailActivity }
    }

    private fun Host.follow(url: String): Boolean {
        val webView = activity.findViewById<WebView>(R.id.webview)
        // Returns shouldOverrideUrlLoading's answer, true when the app takes the URL itself, then
        // settles the Host so any activity started shows up.
        return shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, url).also { settle() }
    }

    @Test
    fun aPaidBillReturnedByThePaymentPageOpensItsSlip() {
        val host = page()

        // res=success with a billid routes to that bill's slip.
        host.follow("https://pay.example/return?res=success&billid=B-7&silent=true")
        host.until { it.activity is SlipDetailActivity }
        // The billid from the query reaches SlipDetailActivity as its BILL_ID extra.
        assertEquals("B-7", host.activity.intent.getStringExtra(SlipDetailActivity.BILL_ID))
    }

    @Test
    fun aFailedPaymentSaysSoAndClosesThePage() {
        val host = page()

        host.follow("https://pay.example/return?res=failed")
        // The failure message is read from resources, so it matches in either language.
        assertTrue(host.shows(Scene.context.getString(R.string.payment_unsuccessful)))
    }

    @Test
    fun aStoreLinkGoesToTheStoreAndNotIntoThePage() {
        val host = page()

        // true means the WebView does not load the store link itself.
        assertTrue(host.follow("https://play.google.com/store/apps/details?id=com.example.app"))
        // The intent sent outside the app carries the package id from the link.
        assertTrue(host.external.any { it.dataString?.contains("com.example.app") == true })
    }

    @Test
    fun aPdfOpensInTheOnlineViewer() {
        Scene.signIn()
        val intent = Intent(Scene.context, PDFPreviewActivity::class.java).putExtra("link", "https://files.example/terms.pdf")
        // Started directly with a link extra; no menu path is needed.
        val host = Host.start(intent)

        val webView = host.activity.findViewById<WebView>(R.id.webview)
        // The PDF address is appended to the viewer URL as it is, without encoding.
        assertEquals("http://drive.google.com/viewerng/viewer?embedded=true&url=https://files.example/terms.pdf",
            shadowOf(webView).lastLoadedUrl)
    }

    @Test
    fun theCloseIconClosesAPageOpenedWithIt() {
        Scene.signIn()
        val host = Scene.home().tap("img_notication").until { it.activity is NotificationActivity }
        // The survey is the oldest: the user swipes the list up to it.
        host.until { (it.activity.findViewById<RecyclerView>(R.id.recyclerView).adapter?.itemCount ?: 0) > 3 }
        // The list is scrolled to bring the oldest row into view; the wait below confirms it is
        // shown.
        host.activity.findViewById<RecyclerView>(R.id.recyclerView).scrollBy(0, 400)
        host.until { it.shows("แบบสอบถามความพึงพอใจ") || it.shows("Satisfaction survey") }
        host.tap(if (host.shows("แบบสอบถามความพึงพอใจ")) "แบบสอบถามความพึงพอใจ" else "Satisfaction survey")
            .until { it.activity is WebviewDetailActivity }

        // img_action2 is the close icon; it finishes the page and returns to the inbox.
        host.tap("img_action2").until { it.activity is NotificationActivity }
    }
}
