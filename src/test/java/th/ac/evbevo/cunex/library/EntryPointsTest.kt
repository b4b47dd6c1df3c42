package th.ac.evbevo.cunex.library

import android.content.Intent
import android.net.Uri

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

import th.ac.evbevo.cunex.Host
import th.ac.evbevo.cunex.MainActivity
import th.ac.evbevo.cunex.activity.LibraryActivity
import th.ac.evbevo.cunex.activity.PaymentActivity
import th.ac.evbevo.cunex.activity.ReservationDetailActivity

/** How the app reaches the library, reservation and payment screens from its launcher: links handed to MainActivity. */
@RunWith(RobolectricTestRunner::class)
class EntryPointsTest {

    /**
     * Builds the intent a link would bring: action VIEW, [uri] as its data, sent explicitly to
     * MainActivity.
     */
    private fun link(uri: String) = Intent(LibraryAndPaymentScene.context, MainActivity::class.java)
        .setAction(Intent.ACTION_VIEW).setData(Uri.parse(uri))

    @Test
    fun theLibraryLinkOpensTheLibrary() {
        LibraryAndPaymentScene.signIn()
        // Host.start takes the link intent, so routing is left to MainActivity rather than the
        // test.
        val host = Host.start(link("cuapp://library")).until { it.activity is LibraryActivity }
        host.until { it.shows("Introduction to Algorithms") }
    }

    @Test
    fun thePaymentLinkOpensThePayments() {
        LibraryAndPaymentScene.signIn()
        val host = Host.start(link("cuapp://payment")).until { it.activity is PaymentActivity }
        host.until { it.shows("ค่าธรรมเนียมการศึกษา ภาคต้น 2568") }
    }

    @Test
    fun aReservationLinkOpensTheBooking() {
        LibraryAndPaymentScene.signIn()
        val host = Host.start(link("cuapp://reservation?id=bk-1")).until { it.activity is ReservationDetailActivity }
        // The link's id query value must reach the detail screen as its ID extra, here "bk-1".
        assertEquals("bk-1", host.activity.intent.getStringExtra(ReservationDetailActivity.ID))
        host.until { it.shows("ติวสถิติก่อนสอบ") }
    }
}
