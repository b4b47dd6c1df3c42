/*
 * Robolectric tests of SlipDetailActivity. One test reaches a paid bill's slip from the payment
 * history, then follows it to the receipt page and the share download. The other opens an unpaid
 * bill's slip directly and expects the backend's 404.
 */
package th.ac.evbevo.cunex.payment

import android.app.DownloadManager
import android.content.Context
import android.webkit.WebView

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

import th.ac.evbevo.cunex.R
import th.ac.evbevo.cunex.activity.SlipDetailActivity
import th.ac.evbevo.cunex.activity.WebViewPaymentSlipActivity
import th.ac.evbevo.cunex.library.LibraryAndPaymentScene

/** The slip of a paid bill and its receipt. */
@RunWith(RobolectricTestRunner::class)
class SlipTest {

    @Test
    fun slipOfAPaidBillThenTheReceipt() {
        // A finished payment in the payment hub's history opens its slip.
        val host = LibraryAndPaymentScene.tapTab(LibraryAndPaymentScene.more("ชำระเงิน"), LibraryAndPaymentScene.context.getString(R.string.title_viewpager_history))
        host.until { it.shows("ค่าธรรมเนียมการศึกษา ภาคปลาย 2567") }
        host.tap("ค่าธรรมเนียมการศึกษา ภาคปลาย 2567")
        assertEquals(SlipDetailActivity::class.java, host.activity.javaClass)
        LibraryAndPaymentScene.assertShows(host, "21,000.00")
        LibraryAndPaymentScene.assertShows(host, "K PLUS")

        host.tap("btn_download_receipt")
        assertEquals(WebViewPaymentSlipActivity::class.java, host.activity.javaClass)
        // The receipt URL is built from the backend's service URL. The web view is expected to
        // load an address that ends with this URL as its url parameter.
        val receipt = LibraryAndPaymentScene.backend.serviceUrl() + "payment/B2567020001/receipt.pdf"
        val webView = host.activity.findViewById<WebView>(R.id.webview)
        assertTrue(shadowOf(webView).lastLoadedUrl.endsWith("url=$receipt"))

        // Sharing downloads the receipt first.
        host.tap("btnShare")
        val downloads = shadowOf(LibraryAndPaymentScene.context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager)
        assertEquals(1, downloads.requestCount)
        // The request id is not known in advance, so ids 0 to 5 are probed and the first request
        // found is checked against the receipt URL.
        val request = (0L..5L).mapNotNull { downloads.getRequest(it) }.first()
        assertEquals(receipt, shadowOf(request).uri.toString())
    }

    @Test
    fun anUnpaidBillHasNoSlip() {
        val host = LibraryAndPaymentScene.open(LibraryAndPaymentScene.intent(SlipDetailActivity::class.java).putExtra(SlipDetailActivity.BILL_ID, "B2568010001"))
        // The error text carrying code 404 is polled for, and then the bill title is asserted to
        // be absent.
        host.until { it.shows("HttpException Error code : 404") }
        assertFalse(host.shows("ค่าธรรมเนียมการศึกษา ภาคต้น 2568"))
    }
}
