package th.ac.evbevo.cunex.partE

import android.view.KeyEvent
import android.widget.EditText

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

import th.ac.evbevo.cunex.Host
import th.ac.evbevo.cunex.R
import th.ac.evbevo.cunex.activity.AppointmentDetailActivity
import th.ac.evbevo.cunex.activity.CalendarSearchActivity
import th.ac.evbevo.cunex.activity.EventCalendarActivity
import th.ac.evbevo.cunex.partE.EFScene.rows

/**
 * E1 and E2: the academic calendar (the day's entries, the kinds filter, the timeline page, an
 * entry opening its screen) and the calendar search.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = EFScene.TALL_SCREEN)
class CalendarTest {

    private val today = "วันสุดท้ายของการเพิ่ม-ลดรายวิชา"
    private val meeting = "ประชุมกลุ่มโครงงาน"

    @Before
    fun setUp() {
        EFScene.reset()
        EFScene.signIn()
    }

    private fun day(host: Host) = rows(host, R.id.recycler_view_event_detail)

    @Test
    fun calendarShowsTodayAndFiltersByKind() {
        val host = EFScene.open(EventCalendarActivity::class.java)
            .until { h -> day(h).any { it.contains(today) } && day(h).any { it.contains(meeting) } }

        host.tap("linear_filter_search")
        assertTrue(host.shows("ปฏิทินการศึกษา"))
        host.tap("ปฏิทินการศึกษา").tap("btn_confirm")
        host.until { h -> day(h).none { it.contains(today) } && day(h).any { it.contains(meeting) } }

        // The timeline page shows the days around today with the same entries.
        host.tap("switch_layout")
        host.until { h -> rows(h, R.id.recycler_calendar_timeline).any { it.contains(meeting) } }
    }

    @Test
    fun closingTheFilterKeepsEveryKind() {
        val host = EFScene.open(EventCalendarActivity::class.java)
            .until { h -> day(h).any { it.contains(today) } }
        host.tap("linear_filter_search").tap("ปฏิทินการศึกษา").tap("img_close")
        assertTrue(day(host).any { it.contains(today) })
        assertTrue(day(host).any { it.contains(meeting) })
    }

    @Test
    fun anInvitationOpensAndIsAnswered() {
        val host = EFScene.open(EventCalendarActivity::class.java)
            .until { h -> day(h).any { it.contains(meeting) } }
        EFScene.tapRow(host, R.id.recycler_view_event_detail, meeting)
        host.until { it.activity is AppointmentDetailActivity && it.shows("เชิญคุณ") }
        assertTrue(host.shows("มาลี รักเรียน"))

        EFScene.tapRow(host, R.id.recycler_view, "เข้าร่วม").until { h -> EFScene.record("appointments", "appointment-seed-2")
            .getAsJsonObject("invitees").get(EFScene.SOMCHAI).asInt == 1 }
        // The organiser and the invitees are listed with their answers.
        host.until { rows(it, R.id.recycler_view_participant).any { row -> row.contains("สมชาย ใจดี") && row.contains("เข้าร่วม") } }
    }

    private fun search(host: Host, keyword: String) {
        val field = host.activity.findViewById<EditText>(R.id.search_calendar_edt)
        field.setText(keyword)
        field.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER))
        host.settle()
    }

    @Test
    fun searchFindsEntriesOfEveryKindAndSaysWhenNothingMatches() {
        val host = EFScene.open(CalendarSearchActivity::class.java)
        search(host, "สอบ")
        host.until { h ->
            val found = rows(h, R.id.recycle_result_search)
            found.any { it.contains("สอบกลางภาค") } && found.any { it.contains("ติวสอบกลางภาค แคลคูลัส") }
        }
        assertEquals(2, rows(host, R.id.recycle_result_search).size)

        search(host, "ไม่มีอะไรตรง")
        host.until { it.activity.findViewById<android.view.View>(R.id.no_result_linear).isShown }
        assertFalse(host.activity.findViewById<android.view.View>(R.id.recycle_result_search).isShown)
    }
}
