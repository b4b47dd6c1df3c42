/*
 * Drives the catalogue screens under Robolectric, starting each test from a fresh sign-in through
 * LibraryAndPaymentScene so that no test sees another test's reserves or deliveries. Each test
 * acts through taps and typing on the screens. It then checks the result in two places: what the
 * screen shows, and what the backend's library state holds, read back by holders. The delivery
 * tests do not wait for a web page to navigate. They call the WebView client's
 * shouldOverrideUrlLoading directly with the form's URLs and check which ones the app intercepts.
 */
package th.ac.evbevo.cunex.library

import android.webkit.WebView

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

import th.ac.evbevo.cunex.R
import th.ac.evbevo.cunex.activity.BookDetailActivity
import th.ac.evbevo.cunex.activity.DeliveryBookActivity
import th.ac.evbevo.cunex.activity.SearchLibraryActivity

/** Catalogue search, a book's holdings, reserving it and asking for its delivery. */
@RunWith(RobolectricTestRunner::class)
class CatalogueTest {

    /**
     * Lists the users holding book [bookId] in the library state's array [kind] ("reserves" or
     * "deliveries" here), in array order with duplicates kept. It reads the backend's state, not
     * the screen, so it shows what the app actually sent.
     */
    private fun holders(bookId: String, kind: String): List<String> =
        LibraryAndPaymentScene.state("library").getAsJsonArray(kind).map { it.asJsonObject }
            .filter { it.get("book").asString == bookId }.map { it.get("user").asString }

    @Test
    fun searchOpenABookOnLoanAndReserveIt() {
        // From the library's search box: type a word and press the keyboard's search key.
        val host = LibraryAndPaymentScene.more("ห้องสมุด").tap(LibraryAndPaymentScene.context.getString(R.string.gh_search_books))
        // Checks that the search entry opened the search screen itself, not some other activity.
        assertEquals(SearchLibraryActivity::class.java, host.activity.javaClass)
        host.type("edt_search", "programmer")
        host.key("edt_search")
        // The results come back from a backend call, so the test polls for the title instead of
        // asserting it at once.
        host.until { it.shows("The Pragmatic Programmer") }

        host.tap("The Pragmatic Programmer")
        assertEquals(BookDetailActivity::class.java, host.activity.javaClass)
        // The booking button is enabled only once the holdings have loaded, so the test waits on
        // it; the cast fails if the tap opened a different screen.
        host.until { (it.activity as BookDetailActivity).findViewById<android.view.View>(R.id.btn_booking).isEnabled }
        // Its one copy is lent to another student: it can be reserved, not delivered.
        assertFalse(host.activity.findViewById<android.view.View>(R.id.btn_delivery).isEnabled)

        // Each tap returns the Host, so the reserve button is tapped on whatever screen the
        // booking tap leads to.
        host.tap("btn_booking").tap("btn_reserve_book")
        // Waits on both the screen and the backend so that the assertion below sees the reserve
        // already written.
        host.until { it.shows("The Pragmatic Programmer") && holders("b-106", "reserves").contains("100231") }
        // Expects exactly one reserver, the signed-in student 100231 (signIn's default); a second
        // reserve for the same book would appear here as a duplicate.
        assertEquals(listOf("100231"), holders("b-106", "reserves"))
    }

    @Test
    fun askForTheDeliveryOfABookOnTheShelf() {
        // Opens the search screen with "Kahneman" already in it, which skips the home screen and
        // the More menu.
        val host = LibraryAndPaymentScene.open(SearchLibraryActivity.newInstance(LibraryAndPaymentScene.context, "Kahneman"))
        host.until { it.shows("Thinking, Fast and Slow") }
        host.tap("Thinking, Fast and Slow")
        host.until { it.activity.findViewById<android.view.View>(R.id.btn_delivery).isEnabled }
        // A book on the shelf is the reverse of the lent one: delivery is enabled and booking is
        // disabled.
        assertFalse(host.activity.findViewById<android.view.View>(R.id.btn_booking).isEnabled)

        host.tap("btn_delivery")
        assertEquals(DeliveryBookActivity::class.java, host.activity.javaClass)
        val webView = host.activity.findViewById<WebView>(R.id.webview)
        val form = shadowOf(webView).lastLoadedUrl
        // The failure message carries the loaded URL, so a wrong form path shows what was loaded
        // instead.
        assertTrue(form, form.endsWith("library/delivery/b-105/form"))
        // The library's form ends on its confirm link; the app reports the outcome.
        val confirmed = shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, "$form?res=success")
        // True means the client took over the URL instead of loading it, so the app treated
        // "?res=success" as the end of the form.
        assertTrue(confirmed)
        // The delivery must be recorded by the backend before the confirmation text is checked.
        host.until { holders("b-105", "deliveries").contains("100231") }
        host.settle()
        assertTrue(host.screen().joinToString(), host.shows("ส่งคำขอจัดส่งแล้ว"))
    }

    @Test
    fun anEmptySearchIsRefusedOnTheScreen() {
        // The search screen starts with no term, so its text box is empty.
        val host = LibraryAndPaymentScene.open(LibraryAndPaymentScene.intent(SearchLibraryActivity::class.java))
        // Pressing the search key on empty text should raise the no-text dialog rather than start
        // a search.
        host.key("edt_search")
        LibraryAndPaymentScene.assertShows(host, LibraryAndPaymentScene.context.getString(R.string.ELIB_DIALOG_NO_TEXT_SEARCH))
    }

    @Test
    fun aCancelledDeliveryFormAddsNoDelivery() {
        // Passes the book id and the form URL as extras, starting the delivery screen directly.
        val host = LibraryAndPaymentScene.open(LibraryAndPaymentScene.intent(DeliveryBookActivity::class.java)
            .putExtra("bookId", "b-105").putExtra("url", LibraryAndPaymentScene.backend.serviceUrl() + "library/delivery/b-105/form"))
        val webView = host.activity.findViewById<WebView>(R.id.webview)
        // Pages of the form other than its end load in the view itself.
        assertFalse(shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, LibraryAndPaymentScene.backend.serviceUrl() + "library/delivery/b-105/form?step=2"))
        // The "?res=failed" end is intercepted as well. The lines below check that it shows the
        // cancellation text and records nothing.
        assertTrue(shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, LibraryAndPaymentScene.backend.serviceUrl() + "library/delivery/b-105/form?res=failed"))
        host.settle()
        LibraryAndPaymentScene.assertShows(host, "ยกเลิกการขอจัดส่งแล้ว")
        // An empty list shows that the cancelled form added no delivery for b-105.
        assertTrue(holders("b-105", "deliveries").isEmpty())
    }
}
