/*
 * Covers the library home's two tabs and the refusal a guest gets. The screens are reached through
 * the More menu, or started directly for the guest. The second tab's fine total is the sum of two
 * fines, and tapping its row opens the fine list that itemises them. The guest test signs the
 * student in, then swaps the access key, so the library's access check sees a guest.
 */
package th.ac.evbevo.cunex.library

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

import th.ac.evbevo.cunex.Host
import th.ac.evbevo.cunex.R
import th.ac.evbevo.cunex.activity.LibraryActivity
import th.ac.evbevo.cunex.activity.MyFineActivity
import th.ac.evbevo.cunex.utils.AppUtils

/** The library home, its recommendations and the student's own books. */
@RunWith(RobolectricTestRunner::class)
class LibraryHomeTest {

    @Test
    fun libraryHomeShowsRecommendationsThenMyBooks() {
        val host = LibraryAndPaymentScene.more("ห้องสมุด")
        assertEquals(LibraryActivity::class.java, host.activity.javaClass)
        host.until { it.shows("Introduction to Algorithms") }
        LibraryAndPaymentScene.assertShows(host, "Clean Code")

        // tapTab is used because the pager's slide can outlast the host's settle.
        LibraryAndPaymentScene.tapTab(host, LibraryAndPaymentScene.context.getString(R.string.ELIB_TAB2_TITLE))
        // My books opens on the fines the stand-in holds (40 + 15 baht), above the loans.
        host.until { it.shows("55.00") }
        // Taps the see-fines button inside the row showing the 55.00 total, not the row itself.
        LibraryAndPaymentScene.tapInRow(host, "55.00", R.id.btn_see_my_fine)
        assertEquals(MyFineActivity::class.java, host.activity.javaClass)
        host.until { it.shows("Thinking, Fast and Slow") }
        LibraryAndPaymentScene.assertShows(host, "40.00")
        LibraryAndPaymentScene.assertShows(host, "15.00")
    }

    @Test
    fun aGuestIsTurnedAwayByTheAccessCheck() {
        LibraryAndPaymentScene.signIn()
        // The third argument, true, opens a guest session for guest-1.
        val guest = LibraryAndPaymentScene.backend.openSession("guest-1", "device-test", true)
        // Only the in-memory sign-in's access key is replaced, so the library screen makes its
        // calls with the guest's key.
        AppUtils.authenInfo!!.accessKey = guest.get("accessKey").asString
        val host = Host.start(LibraryAndPaymentScene.intent(LibraryActivity::class.java))
        // Holds on to the library activity, because after back the host may point at another
        // screen.
        val library = host.activity
        assertTrue(host.screen().joinToString(), host.shows("บริการห้องสมุดสำหรับนิสิต"))
        // Closing the refusal closes the library; its tabs were never built.
        host.back()
        // Either state counts, since finishing may not have reached destroy yet.
        assertTrue(library.isFinishing || library.isDestroyed)
    }
}
