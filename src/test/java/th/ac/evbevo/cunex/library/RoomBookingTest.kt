/*
 * Walks room booking through the screens from the reservation home to a saved booking. toSummary
 * goes past the tutorial, picks tomorrow in the date sheet, picks the 09:00 - 11:00 slot and room
 * 302, and ends on the summary. Each test then checks the summary's date text, the title rule, or
 * how the date sheet behaves when the activity is recreated. bookings reads the backend's
 * reservation state filtered by user, so a saved booking can be checked field by field.
 */
package th.ac.evbevo.cunex.library

import android.widget.EditText

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

import th.ac.evbevo.cunex.Host
import th.ac.evbevo.cunex.R
import th.ac.evbevo.cunex.activity.MainReservationActivity
import th.ac.evbevo.cunex.activity.ReservationDetailActivity
import th.ac.evbevo.cunex.activity.SearchAvailiableRoomActivity
import th.ac.evbevo.cunex.activity.SearchPlaceReservationActivity
import th.ac.evbevo.cunex.activity.SummaryReservationActivity

/** From the reservation home through a place's time slot and a room to a booking. */
@RunWith(RobolectricTestRunner::class)
class RoomBookingTest {

    /**
     * Keeps every booking of [user], in the backend's order.
     */
    private fun bookings(user: String) = LibraryAndPaymentScene.state("reservation").getAsJsonArray("bookings")
        .map { it.asJsonObject }.filter { it.get("user").asString == user }

    /** From the reservation home to the summary of tomorrow's 09:00 slot in room 302. */
    private fun toSummary(): Host {
        // The More menu's room booking, past its tutorial.
        val host = LibraryAndPaymentScene.more("จองห้อง").tap("skip_btn")
        // The tutorial's skip button leads to the reservation home.
        assertEquals(MainReservationActivity::class.java, host.activity.javaClass)
        // The student's bookings below the room booking card.
        host.until { it.shows("ติวสถิติก่อนสอบ") }

        host.tap("btn_reserve")
        assertEquals(SearchPlaceReservationActivity::class.java, host.activity.javaClass)
        // Opens the date sheet, a fragment tagged "FilterSemesterBottomSheet" that the next lines
        // look up.
        host.tap("txt_select_date")
        // Tomorrow, the second bookable day.
        val days = (host.activity as FragmentActivity).supportFragmentManager.findFragmentByTag("FilterSemesterBottomSheet")!!
            .requireView().findViewById<RecyclerView>(R.id.recycle_search_filter_date)
        // Child 1 of the day list is tomorrow; child 0 would be today.
        host.tap(days.getChildAt(1))
        // The slots for the chosen day load asynchronously.
        host.until { it.shows("09:00 - 11:00") }

        host.tap("09:00 - 11:00")
        // The next button takes the chosen slot on to the room search.
        host.tap("txt_next")
        assertEquals(SearchAvailiableRoomActivity::class.java, host.activity.javaClass)
        host.until { it.shows("ห้อง 302") }
        host.tap("ห้อง 302")
        // With a room chosen, the next button leads to the summary.
        host.tap("txt_next")
        assertEquals(SummaryReservationActivity::class.java, host.activity.javaClass)
        host.until { it.shows("ห้อง 302") }
        return host
    }

    @Test
    fun bookARoomForTomorrow() {
        val host = toSummary()
        // Tomorrow with its own weekday and its Buddhist-era year, e.g. "วันอาทิตย์ 20 ธ.ค. 69".
        // The library's days are Bangkok's.
        val bangkok = TimeZone.getTimeZone("Asia/Bangkok")
        // Tomorrow is taken on Bangkok's calendar, so a run in another time zone near midnight
        // still picks the same day.
        val tomorrow = Calendar.getInstance(bangkok).apply { add(Calendar.DATE, 1) }
        // Formats the weekday and the day with a Thai locale and Bangkok's zone, to match how the
        // summary prints them.
        val day = SimpleDateFormat("EEEE dd MMM", Locale("th")).apply { timeZone = bangkok }.format(tomorrow.time)
        // Appends the Buddhist-era year's last two digits, for example 2026 + 543 = 2569, which
        // gives "69"; %02d keeps a leading zero, so 2557 % 100 would still print as two digits.
        LibraryAndPaymentScene.assertShows(host, "$day " + String.format("%02d", (tomorrow.get(Calendar.YEAR) + 543) % 100))
        host.type("edt_title_reservation", "Group study")
        host.tap("btn_confirm_reserve")
        // Confirming goes straight to the new booking's detail screen.
        assertEquals(ReservationDetailActivity::class.java, host.activity.javaClass)
        host.until { it.shows("Group study") }

        // first throws if the student has no booking with that title.
        val booking = bookings("100231").first { it.get("title").asString == "Group study" }
        assertEquals("booked", booking.get("status").asString)
        val item = booking.getAsJsonArray("items")[0].asJsonObject
        assertEquals("rm-c302", item.get("room").asString)
        // Slot 0 is the 09:00 - 11:00 slot picked in toSummary.
        assertEquals(0, item.get("slot").asInt)
    }

    @Test
    fun theDateSheetComesBackWhenTheScreenIsRecreated() {
        val host = LibraryAndPaymentScene.more("จองห้อง").tap("skip_btn").until { it.shows("ติวสถิติก่อนสอบ") }
        // recreate rebuilds the activity while the sheet is open, so the fragment manager brings
        // the sheet back without its caller.
        host.tap("btn_reserve").tap("txt_select_date").recreate()
        // Made anew without its caller, the sheet still lists the days and a choice only closes it.
        val sheet = { (host.activity as FragmentActivity).supportFragmentManager.findFragmentByTag("FilterSemesterBottomSheet") }
        // Picking a day on the restored sheet must not fail.
        host.tap(sheet()!!.requireView().findViewById<RecyclerView>(R.id.recycle_search_filter_date).getChildAt(1))
        // null means the choice dismissed the sheet.
        assertNull(sheet())
    }

    @Test
    fun aBookingNeedsATitle() {
        val host = toSummary()
        // Confirms with the title box still empty.
        host.tap("btn_confirm_reserve")
        assertEquals("Please enter title", LibraryAndPaymentScene.lastToast())
        // The refusal keeps the user on the summary screen.
        assertEquals(SummaryReservationActivity::class.java, host.activity.javaClass)
        // Checks that no untitled booking reached the backend.
        assertTrue(bookings("100231").none { it.get("status").asString == "booked" && it.get("title").asString.isEmpty() })
        // The title box stays empty and is not filled with any default.
        assertEquals("", host.activity.findViewById<EditText>(R.id.edt_title_reservation).text.toString())
    }
}
