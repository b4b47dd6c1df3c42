/*
 * Drives the event calendar screen and the calendar search under Robolectric. setUp gives each
 * test a reset scene and a signed-in user. Each test opens a screen through
 * CalendarAndDirectoryScene.open and chains Host taps with until conditions that read list row
 * texts through rows and day. Where an action writes back, assertions also read the scene's stored
 * records. Most conditions rely on the seeded entries held in today and meeting, so a change to
 * the seeded data affects several tests at once.
 */
package th.ac.evbevo.cunex.calendar

import android.view.View
import android.view.ViewGroup
import android.widget.CheckedTextView
import androidx.viewpager.widget.ViewPager

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

import th.ac.evbevo.cunex.Host
import th.ac.evbevo.cunex.R
import th.ac.evbevo.cunex.activity.AppointmentDetailActivity
import th.ac.evbevo.cunex.activity.CalendarSearchActivity
import th.ac.evbevo.cunex.activity.EventCalendarActivity
import th.ac.evbevo.cunex.activity.HomeAcitivty
import th.ac.evbevo.cunex.lib.privilege.ui.activity.PrivilegeActivity
import th.ac.evbevo.cunex.calendar.CalendarAndDirectoryScene.rows

/**
 * The academic calendar (the day's entries, the kinds filter, the timeline page, an
 * entry opening its screen) and the calendar search.
 */
@RunWith(RobolectricTestRunner::class)
class CalendarTest {

    /**
     * Matched with contains against each row's text, not compared for equality, so a row that
     * carries more text still matches.
     */
    private val today = "วันสุดท้ายของการเพิ่ม-ลดรายวิชา"
    private val meeting = "ประชุมกลุ่มโครงงาน"

    @Before
    fun setUp() {
        // reset comes before signIn, so each test starts from the seeded data with one signed-in
        // user. The guest test resets again to replace that user.
        CalendarAndDirectoryScene.reset()
        CalendarAndDirectoryScene.signIn()
    }

    /**
     * Row texts of the day's entry list under the month. The filter, tapped-day and invitation
     * tests all read their results from this one list.
     */
    private fun day(host: Host) = rows(host, R.id.recycler_view_event_detail)

    @Test
    fun calendarShowsTodayAndFiltersByKind() {
        // Both entries must be present before the filter is touched. Without this, the later none
        // check on today could pass only because the list had not loaded yet.
        val host = CalendarAndDirectoryScene.open(EventCalendarActivity::class.java)
            .until { h -> day(h).any { it.contains(today) } && day(h).any { it.contains(meeting) } }

        host.tap("linear_filter_search")
        assertTrue(host.shows("ปฏิทินการศึกษา"))
        // Every kind starts ticked, so tapping the label unticks it and confirm applies the
        // change. today must then leave the list while meeting stays, which shows that one kind
        // was removed, not the whole list.
        host.tap("ปฏิทินการศึกษา").tap("btn_confirm")
        host.until { h -> day(h).none { it.contains(today) } && day(h).any { it.contains(meeting) } }
        // One tap ticks the kind again.
        host.tap("linear_filter_search").tap("ปฏิทินการศึกษา").tap("btn_confirm")
        // Only today is checked, as it is the entry that the untick removed.
        host.until { h -> day(h).any { it.contains(today) } }

        // The timeline page shows the days around today with the same entries.
        host.tap("switch_layout")
        // The timeline has its own list, so it is read through rows with
        // recycler_calendar_timeline, not through day.
        host.until { h -> rows(h, R.id.recycler_calendar_timeline).any { it.contains(meeting) } }
    }

    @Test
    fun aTappedDayShowsItsOwnEntries() {
        val host = CalendarAndDirectoryScene.open(EventCalendarActivity::class.java)
            .until { h -> day(h).any { it.contains(today) } }
        // A day of this month with entries: the fee payment six days back, else the midterm in five days.
        val now = java.util.Calendar.getInstance()
        // clone leaves now unchanged. add with a negative DATE can cross into the previous month,
        // so the MONTH comparison decides which entry to use. On the 10th, back is the 4th of the
        // same month and the fee entry is used. On the 3rd, back falls in the previous month, so
        // the test takes now plus five days and the midterm instead.
        val back = (now.clone() as java.util.Calendar).apply { add(java.util.Calendar.DATE, -6) }
        val (date, entry) = if (back.get(java.util.Calendar.MONTH) == now.get(java.util.Calendar.MONTH)) back to "ชำระค่าธรรมเนียมการศึกษา"
            else (now.clone() as java.util.Calendar).apply { add(java.util.Calendar.DATE, 5) } to "สอบกลางภาค"
        // The chosen day is never today, so today has to leave the list while the chosen entry
        // appears.
        host.tap(dayOf(host, date.get(java.util.Calendar.DAY_OF_MONTH)))
        host.until { h -> day(h).any { it.contains(entry) } && day(h).none { it.contains(today) } }
    }

    /** The calendar's cell of that day in the month on screen. */
    private fun dayOf(host: Host, dayOfMonth: Int): View {
        // Walks the tree depth first and returns only leaves. ViewGroups are never returned
        // themselves, so the day cells must be leaf views.
        fun cells(v: View): List<View> = if (v is ViewGroup) (0 until v.childCount).flatMap { cells(v.getChildAt(it)) } else listOf(v)
        // first throws when no cell matches, so the test fails here instead of at a later until.
        return cells(host.activity.findViewById(R.id.calendarView)).first { v ->
            val at = IntArray(2).also { v.getLocationOnScreen(it) }
            // Cells with the same number can exist away from the shown month, for example on pages
            // laid out beside it. isShown and an x position inside the root view's width keep only
            // the visible cell.
            v is CheckedTextView && v.isShown && v.text.toString() == "$dayOfMonth" && at[0] >= 0 && at[0] < v.rootView.width
        }
    }

    @Test
    fun theSwitchGoesBackToTheCalendarAfterASwipeToTheTimeline() {
        val host = CalendarAndDirectoryScene.open(EventCalendarActivity::class.java)
            .until { h -> day(h).any { it.contains(today) } }
        // The user swipes to the timeline page, then taps the switch to see the calendar again.
        val pager = host.activity.findViewById<ViewPager>(R.id.calendar_viewpager)
        // Moves straight to page 1, the timeline, without the smooth scroll, so there is no
        // animation to wait for.
        pager.setCurrentItem(1, false)
        host.until { h -> rows(h, R.id.recycler_calendar_timeline).any { it.contains(meeting) } }
        host.tap("switch_layout")
        // Page 0 is the calendar. The switch has to return there even though the pager, not the
        // switch, moved to page 1.
        assertEquals(0, pager.currentItem)
    }

    @Test
    fun closingTheFilterKeepsEveryKind() {
        val host = CalendarAndDirectoryScene.open(EventCalendarActivity::class.java)
            .until { h -> day(h).any { it.contains(today) } }
        // img_close dismisses the sheet without btn_confirm, so the unticked kind is never
        // applied.
        host.tap("linear_filter_search").tap("ปฏิทินการศึกษา").tap("img_close")
        // Read straight after the close, with no until, so the list must already hold both
        // entries.
        assertTrue(day(host).any { it.contains(today) })
        assertTrue(day(host).any { it.contains(meeting) })
    }

    @Test
    fun anInvitationOpensAndIsAnswered() {
        val host = CalendarAndDirectoryScene.open(EventCalendarActivity::class.java)
            .until { h -> day(h).any { it.contains(meeting) } }
        // The meeting row opens an AppointmentDetailActivity that shows the invitation.
        CalendarAndDirectoryScene.tapRow(host, R.id.recycler_view_event_detail, meeting)
        host.until { it.activity is AppointmentDetailActivity && it.shows("เชิญคุณ") }
        assertTrue(host.shows("มาลี รักเรียน"))
        assertTrue(host.shows("กิตติพงษ์ วงศ์ใหญ่")) // the last participant, laid out in the page's scroll

        // The answer row writes back to the scene. The until condition reads appointment-seed-2's
        // stored invitees object and expects SOMCHAI's value to read 1.
        CalendarAndDirectoryScene.tapRow(host, R.id.recycler_view, "เข้าร่วม").until { h -> CalendarAndDirectoryScene.record("appointments", "appointment-seed-2")
            .getAsJsonObject("invitees").get(CalendarAndDirectoryScene.SOMCHAI).asInt == 1 }
        // The organiser and the invitees are listed with their answers.
        host.until { rows(it, R.id.recycler_view_participant).any { row -> row.contains("สมชาย ใจดี") && row.contains("เข้าร่วม") } }
    }

    @Test
    fun aLinkedEntryOpensItsFeatureOnceTheServerAllowsIt() {
        val host = CalendarAndDirectoryScene.open(EventCalendarActivity::class.java)
            .until { h -> day(h).any { it.contains("สัปดาห์ส่วนลดร้านค้า") } }
        CalendarAndDirectoryScene.tapRow(host, R.id.recycler_view_event_detail, "สัปดาห์ส่วนลดร้านค้า")
        host.until { it.activity is PrivilegeActivity }
        // The extra must carry the entry's link unchanged into PrivilegeActivity.
        assertEquals("cuapp://promo/campus-week", host.activity.intent.getStringExtra("PrivilegeActivity.EXTRA_SCHEME_LINK"))
    }

    @Test
    fun aGuestIsAskedToSignInBeforeALinkedFeature() {
        // setUp already signed in the regular user. Resetting again clears that before the guest
        // signs in.
        CalendarAndDirectoryScene.reset()
        CalendarAndDirectoryScene.signIn("guest-calendar", guest = true)
        val host = CalendarAndDirectoryScene.open(CalendarSearchActivity::class.java)
        search(host, "ค่าธรรมเนียม")
        host.until { rows(it, R.id.recycle_result_search).any { row -> row.contains("ชำระค่าธรรมเนียมการศึกษา") } }
        CalendarAndDirectoryScene.tapRow(host, R.id.recycle_result_search, "ชำระค่าธรรมเนียมการศึกษา")
        // The prompt shows and the activity is still the search screen, so the linked feature was
        // not opened.
        assertTrue(host.shows("กรุณาเข้าใช้งานนิสิตก่อน"))
        assertTrue(host.activity is CalendarSearchActivity)
    }

    private fun search(host: Host, keyword: String) {
        // key is called on the same field after typing. The results are read afterwards from
        // recycle_result_search.
        host.type("search_calendar_edt", keyword).key("search_calendar_edt")
    }

    @Test
    fun searchFindsEntriesOfEveryKindAndSaysWhenNothingMatches() {
        // Starts from the app's launch and reaches search the way a user does: home, the menu_2
        // tab, then img_search.
        val host = Host.start().until { it.activity is HomeAcitivty }
        host.tap("menu_2").until { h -> day(h).any { it.contains(today) } }
        host.tap("img_search").until { it.activity is CalendarSearchActivity }
        search(host, "สอบ")
        host.until { h ->
            val found = rows(h, R.id.recycle_result_search)
            found.any { it.contains("สอบกลางภาค") } && found.any { it.contains("ติวสอบกลางภาค แคลคูลัส") }
        }
        // Exactly two rows, so the keyword must match those two seeded entries and no others.
        assertEquals(2, rows(host, R.id.recycle_result_search).size)

        search(host, "ไม่มีอะไรตรง")
        // The text comes from R.string through the scene's context, so the check follows the app's
        // own wording.
        host.until { it.shows(CalendarAndDirectoryScene.context.getString(R.string.message_search_not_found)) }
        // isShown is false when the view or any ancestor is not visible, so the list itself is
        // hidden, not just emptied.
        assertFalse(host.activity.findViewById<View>(R.id.recycle_result_search).isShown)
    }
}
