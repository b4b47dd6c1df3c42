/*
 * Opens booking details as different users and checks both the screen and the backend's
 * reservation bookings after each action. The same btn_action button does different things
 * depending on the booking and the viewer. For the owner of today's booking it confirms it, for a
 * confirmed booking it extends it, for an invitee it answers the invitation, and for a later
 * booking it moves it. booking reads one booking back by id; detail builds the intent that opens
 * one booking.
 */
package th.ac.evbevo.cunex.library

import android.widget.EditText

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

import th.ac.evbevo.cunex.R
import th.ac.evbevo.cunex.activity.CreateReservationActivity
import th.ac.evbevo.cunex.activity.ReservationDetailActivity

/** One booking and what its owner and its invitees can do with it. */
@RunWith(RobolectricTestRunner::class)
class ReservationDetailTest {

    /**
     * first throws if no booking has that id.
     */
    private fun booking(id: String) = LibraryAndPaymentScene.state("reservation").getAsJsonArray("bookings")
        .map { it.asJsonObject }.first { it.get("id").asString == id }

    /**
     * The booking id travels as the activity's ID extra.
     */
    private fun detail(id: String) = LibraryAndPaymentScene.intent(ReservationDetailActivity::class.java).putExtra(ReservationDetailActivity.ID, id)

    @Test
    fun confirmTodaysBooking() {
        // The reservation home's booking row opens the booking.
        val host = LibraryAndPaymentScene.more("จองห้อง").tap("skip_btn")
        // The reservation home lists the student's bookings, so the test waits for the title
        // first.
        host.until { it.shows("ติวสถิติก่อนสอบ") }
        // Taps the detail button inside that booking's row, not the row itself.
        LibraryAndPaymentScene.tapInRow(host, "ติวสถิติก่อนสอบ", R.id.btn_see_detail)
        assertEquals(ReservationDetailActivity::class.java, host.activity.javaClass)
        host.until { it.shows("ติวสถิติก่อนสอบ") }
        // Its followers and their answers.
        LibraryAndPaymentScene.assertShows(host, "ณภัทร ศรีสุข")
        // The followers' answer count as the detail screen prints it.
        LibraryAndPaymentScene.assertShows(host, "1/2")

        host.tap("btn_action")
        // The confirmation must reach the backend before the screen is checked.
        host.until { booking("bk-1").get("status").asString == "confirmed" }
        host.until { it.shows("ยืนยันการเข้าใช้แล้ว") }
        // Once the booking is confirmed, the screen offers to extend it.
        LibraryAndPaymentScene.assertShows(host, "ต่อเวลา")
    }

    @Test
    fun extendAConfirmedBookingToTheNextSlot() {
        // bk-4 is a confirmed booking owned by 100232.
        val host = LibraryAndPaymentScene.open(detail("bk-4"), user = "100232")
        host.until { it.shows("ต่อเวลา") }
        host.tap("btn_action")
        // Extending creates a separate booking with the same title, so the test looks for a
        // different id rather than a change to bk-4.
        val renewed = { LibraryAndPaymentScene.state("reservation").getAsJsonArray("bookings").map { it.asJsonObject }
            .firstOrNull { it.get("id").asString != "bk-4" && it.get("title").asString == "Reading group" } }
        host.until { renewed() != null }
        val item = renewed()!!.getAsJsonArray("items")[0].asJsonObject
        assertEquals("rm-c302", item.get("room").asString)
        // Slot 2 is the slot after bk-4's own, matching the 13:00 - 15:00 shown below.
        assertEquals(2, item.get("slot").asInt)
        // The page reloads with the new booking's time.
        host.until { it.shows("13:00 - 15:00") }
    }

    @Test
    fun cancelABooking() {
        val host = LibraryAndPaymentScene.open(detail("bk-2"))
        host.until { it.shows("ประชุมโครงงาน") }
        // Keeps the activity, because the host may move on once it closes.
        val screen = host.activity
        host.tap("cancel_txt").tap("accept_button")
        // The screen closes only after the cancel call returns, so the test polls for that.
        LibraryAndPaymentScene.waitFor { screen.isFinishing || screen.isDestroyed }
        assertEquals("cancelled", booking("bk-2").get("status").asString)
    }

    @Test
    fun anInviteeAnswersTheInvitation() {
        // 100234 is one of bk-1's invitees.
        val host = LibraryAndPaymentScene.open(detail("bk-1"), user = "100234")
        host.until { it.shows("ติวสถิติก่อนสอบ") }
        host.tap("btn_action")
        // An answer of 1 from 100234 shows that the invitation was accepted on the backend.
        host.until { booking("bk-1").getAsJsonArray("followers").map { it.asJsonObject }
            .any { it.get("user").asString == "100234" && it.get("answer").asInt == 1 } }
        // The toast is read after the backend change.
        assertEquals("success", LibraryAndPaymentScene.lastToast())
    }

    @Test
    fun moveABookingStartsANewSearchWithWhatItAskedFor() {
        val host = LibraryAndPaymentScene.open(detail("bk-2"))
        // bk-2's action button offers a move rather than a confirm.
        host.until { it.shows("เปลี่ยนห้องหรือเวลา") }
        host.tap("btn_action")
        assertEquals(CreateReservationActivity::class.java, host.activity.javaClass)
        // The new search starts with the booking's title filled in.
        assertEquals("ประชุมโครงงาน", host.activity.findViewById<EditText>(R.id.edt_title).text.toString())
    }

    @Test
    fun anUnknownBookingShowsNotFound() {
        // No booking has this id, so the detail screen falls back to its not-found text.
        val host = LibraryAndPaymentScene.open(detail("bk-404"))
        LibraryAndPaymentScene.assertShows(host, LibraryAndPaymentScene.context.getString(R.string.gh_booking_not_found))
    }
}
