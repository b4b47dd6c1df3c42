/*
 * Starts the app from its launch or from deep links and checks which screen each route ends on.
 * setUp gives each test a reset scene and a signed-in user. link builds a VIEW intent aimed at
 * MainActivity, so each link goes through the app's own routing instead of opening its target
 * activity directly.
 */
package th.ac.evbevo.cunex.calendar

import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup

import androidx.viewpager.widget.ViewPager

import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

import th.ac.evbevo.cunex.Host
import th.ac.evbevo.cunex.MainActivity
import th.ac.evbevo.cunex.R
import th.ac.evbevo.cunex.activity.AppointmentDetailActivity
import th.ac.evbevo.cunex.activity.EventCalendarActivity
import th.ac.evbevo.cunex.activity.EventsDetailActivity
import th.ac.evbevo.cunex.activity.EventsListActivity
import th.ac.evbevo.cunex.activity.HomeAcitivty
import th.ac.evbevo.cunex.adapter.MainCoverAdapter
import th.ac.evbevo.cunex.calendar.CalendarAndDirectoryScene.rows

/** How the calendar, appointment and event screens are reached from the app's start: the calendar tab, menus and links. */
@RunWith(RobolectricTestRunner::class)
class EntryPointsTest {

    @Before
    fun setUp() {
        CalendarAndDirectoryScene.reset()
        CalendarAndDirectoryScene.signIn()
    }

    /**
     * Each call passes a fresh intent to Host.start, with the uri as its data.
     */
    private fun link(uri: String): Host = Host.start(
        Intent(CalendarAndDirectoryScene.context, MainActivity::class.java).setAction(Intent.ACTION_VIEW).setData(Uri.parse(uri)))

    @Test
    fun theCalendarTabShowsToday() {
        val host = Host.start().until { it.activity is HomeAcitivty }
        host.tap("menu_2").until { h -> rows(h, R.id.recycler_view_event_detail).any { it.contains("วันสุดท้ายของการเพิ่ม-ลดรายวิชา") } }
    }

    @Test
    fun linksOpenTheCalendarAnEventAndAnAppointment() {
        link("cuapp://calendar").until { it.activity is EventCalendarActivity }
        // The id query parameter picks the record. Checking the activity and the seeded title
        // together means a wrong id fails even if the screen opens.
        link("cuapp://mevent/code?id=ev-101").until { it.activity is EventsDetailActivity && it.shows("สัมมนาปัญญาประดิษฐ์เพื่อการเรียนรู้") }
        val host = link("cuapp://event/join?id=appointment-seed-2")
            .until { it.activity is AppointmentDetailActivity && it.shows("สรุปหัวข้อโครงงานและแบ่งงาน") }
        assertTrue(host.shows("เชิญคุณ"))
    }

    @Test
    fun theHomeCoverOpensTheEventList() {
        val host = Host.start().until { it.activity is HomeAcitivty }
        // Collects every ViewPager in the window. Home may hold more than one, so the cover pager
        // is picked by its adapter type.
        fun pagers(v: View): List<ViewPager> = when (v) {
            is ViewPager -> listOf(v)
            is ViewGroup -> (0 until v.childCount).flatMap { pagers(v.getChildAt(it)) }
            else -> emptyList()
        }
        // The user swipes Home's covers to the last, this month's events, and taps it.
        val covers = pagers(host.activity.window.decorView).first { it.adapter is MainCoverAdapter }
        // count - 1 is the last cover; with three covers it is page 2.
        covers.setCurrentItem(covers.adapter!!.count - 1, false)
        host.settle()
        // After settle, the page on screen is the child whose left edge equals scrollX. ViewPager
        // also keeps neighbouring pages as children, so child order alone does not identify it.
        host.tap((0 until covers.childCount).map { covers.getChildAt(it) }.first { it.left == covers.scrollX })
        host.until { h -> h.activity is EventsListActivity && rows(h, R.id.event_all_recycler_view).isNotEmpty() }
    }
}
