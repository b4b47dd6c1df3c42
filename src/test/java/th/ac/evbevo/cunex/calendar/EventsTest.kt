/*
 * Exercises the campus events list, an event's detail page, the entry QR screen and the my-events
 * pages against the scene's backend. setUp gives each test a reset scene and a signed-in user.
 * Screen checks go through events, allRows and listsOf, which walk the live view tree. Backend
 * state is read or changed through section, call and registrations. Several steps change the
 * backend directly, such as a scan or a favourites entry, and then check that the screens show the
 * change.
 */
package th.ac.evbevo.cunex.calendar

import android.app.Dialog
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.Spinner
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

import th.ac.evbevo.cunex.Host
import th.ac.evbevo.cunex.R
import th.ac.evbevo.cunex.activity.EventDetailQrCodeActivity
import th.ac.evbevo.cunex.activity.EventsDetailActivity
import th.ac.evbevo.cunex.activity.EventsListActivity
import th.ac.evbevo.cunex.activity.WebviewDetailActivity
import th.ac.evbevo.cunex.adapter.EventsButtonAdapter
import th.ac.evbevo.cunex.calendar.CalendarAndDirectoryScene.rows

/**
 * Campus events browsed and filtered, favourites and my events, an event's page with
 * registration, the entry QR and the check-in.
 */
@RunWith(RobolectricTestRunner::class)
class EventsTest {

    /**
     * Seeded titles. Checks below tie the seminar to ev-101 and the workshop to ev-104, and the
     * workshop is the one event already over.
     */
    private val seminar = "สัมมนาปัญญาประดิษฐ์เพื่อการเรียนรู้"
    private val run = "วิ่งมินิมาราธอนรอบมหาวิทยาลัย"
    private val concert = "คอนเสิร์ตดนตรีไทยร่วมสมัย"
    private val workshop = "เวิร์กช็อปเขียนเรซูเม่"

    @Before
    fun setUp() {
        CalendarAndDirectoryScene.reset()
        CalendarAndDirectoryScene.signIn()
    }

    private fun events(host: Host) = rows(host, R.id.event_all_recycler_view)

    /** Every list with that id (the my-events pages share one layout). */
    private fun listsOf(host: Host, listId: Int): List<RecyclerView> {
        // Every match is kept, not only the first, because the my-events pages reuse one layout
        // and so one list id.
        val out = ArrayList<RecyclerView>()
        fun walk(v: View) {
            // A matching RecyclerView is not searched further, so its own children are never
            // walked.
            if (v is RecyclerView && v.id == listId) out.add(v)
            else if (v is ViewGroup) (0 until v.childCount).forEach { walk(v.getChildAt(it)) }
        }
        // Starting at the decor view covers the whole window, including pager pages that are laid
        // out but off screen.
        walk(host.activity.window.decorView)
        return out
    }

    /** The rows of every list with that id. */
    private fun allRows(host: Host, listId: Int): List<String> = listsOf(host, listId)
        .flatMap { l -> (0 until l.childCount).map { CalendarAndDirectoryScene.texts(l.getChildAt(it)).joinToString(" | ") } }

    /**
     * Only the signed-in user's registrations. Others, such as the join made for 100235 in
     * aFullEventCannotBeJoined, are dropped by the user field.
     */
    private fun registrations() = CalendarAndDirectoryScene.backend.section("campusEvents").getAsJsonArray("registrations")
        .map { it.asJsonObject }.filter { it.get("user").asString == CalendarAndDirectoryScene.SOMCHAI }

    @Test
    fun registerShowTheEntryQrAndGetCheckedIn() {
        val host = CalendarAndDirectoryScene.open(EventsListActivity::class.java)
            .until { h -> events(h).any { it.contains(seminar) } && events(h).any { it.contains(run) } }
        // The event that is over is not listed.
        assertFalse(events(host).any { it.contains(workshop) })

        CalendarAndDirectoryScene.tapRow(host, R.id.event_all_recycler_view, seminar)
        host.until { it.activity is EventsDetailActivity && it.shows("ลงทะเบียน") }
        // Order matters: the page's button opens a confirmation dialog, and the dialog's own
        // button registers.
        host.tap("start_to_join_btn").tap("start_to_join_btn_dialog")
        // Registered: the app goes to "my events", upcoming.
        host.until { it.activity is EventsListActivity && allRows(it, R.id.my_events_recycle).any { row -> row.contains(seminar) } }
        assertTrue(allRows(host, R.id.my_events_recycle).any { it.contains(seminar) && it.contains("ลงทะเบียนแล้ว") })

        // The host brings back the list on its first tab (a device would make it anew on "my events").
        CalendarAndDirectoryScene.slide(host.tap("My events"))
        // The same seminar, now under My events, opens a page whose button shows the QR instead of
        // registering.
        CalendarAndDirectoryScene.tapRow(host, R.id.my_events_recycle, seminar)
        host.until { it.activity is EventsDetailActivity && it.shows("แสดง QR เข้างาน") }
        host.tap("start_to_join_btn").until { it.activity is EventDetailQrCodeActivity && it.shows(seminar) }
        assertTrue(host.shows("สมชาย ใจดี"))

        // Not scanned yet: "joined" leaves the pass on screen.
        host.tap("btn_event_join")
        // Read with no until. The pass stays on screen because the backend has no scan for it yet.
        assertTrue(host.activity is EventDetailQrCodeActivity)

        // The gate scans the pass on screen.
        val passes = CalendarAndDirectoryScene.backend.section("campusEvents").getAsJsonObject("passes")
        // Gson's JsonObject keeps keys in insertion order, so last is the pass added most
        // recently, the one issued for this registration.
        val token = passes.keySet().last()
        // Posted straight to the backend with an empty third argument, outside the app's screens.
        CalendarAndDirectoryScene.call("POST", "events/scan", "", """{"barcode":"$token"}""")

        // The same button now leaves for the detail page, since the scan is recorded.
        host.tap("btn_event_join").until { it.activity is EventsDetailActivity && it.shows("เข้าร่วมแล้ว") }
        // single fails on zero or on several ev-101 registrations, so a duplicate join also fails
        // here.
        assertEquals("checkedin", registrations().single { it.get("eventId").asString == "ev-101" }.get("status").asString)
    }

    @Test
    fun aFullEventCannotBeJoined() {
        // Two seats: Malee holds one, Kittipong takes the other.
        CalendarAndDirectoryScene.call("POST", "events/join", CalendarAndDirectoryScene.backend.openSession("100235", null, false).get("accessKey").asString,
            """{"code":"ev-102","notify":false,"isStaff":false}""")
        // Opened directly by id and tab, after the other user's join has taken the last seat.
        val host = CalendarAndDirectoryScene.open(EventsDetailActivity::class.java) { putExtra("id", "ev-102"); putExtra("selectedTab", 0) }
        host.until { it.shows("ที่นั่งเต็มแล้ว") }
        assertTrue(host.shows("สนามกีฬากลาง"))
        // isShown is false for GONE, INVISIBLE or a hidden ancestor.
        assertFalse(host.activity.findViewById<View>(R.id.start_to_join_btn).isShown)
        // No registration was stored for the signed-in user, only for the other session.
        assertTrue(registrations().none { it.get("eventId").asString == "ev-102" })
    }

    @Test
    fun filterNarrowsTheListToTheTickedStatusesAndSources() {
        val host = CalendarAndDirectoryScene.open(EventsListActivity::class.java)
            .until { h -> events(h).any { it.contains(concert) } }
        host.tap("btn_filter")
        // getLatestDialog is the dialog that btn_filter just opened. tick searches that dialog's
        // own window, not the activity.
        val dialog = ShadowDialog.getLatestDialog() as Dialog
        // Open for registration ("Time"), from CU NEX only.
        tick(host, dialog, "Time")
        tick(host, dialog, "CUDSON")
        // btn_ok applies both ticks together. The list is read right after, with no until.
        host.tap(dialog.findViewById<View>(R.id.btn_ok))
        val shown = events(host)
        assertTrue(shown.any { it.contains(seminar) })
        assertFalse(shown.any { it.contains(run) })
        assertFalse(shown.any { it.contains(concert) })
    }

    private fun tick(host: Host, dialog: Dialog, label: String) {
        // Takes a RecyclerView's direct children as rows without descending into them, so labels
        // are matched row by row.
        fun rowsOf(v: View): List<View> = when (v) {
            is RecyclerView -> (0 until v.childCount).map { v.getChildAt(it) }
            is ViewGroup -> (0 until v.childCount).flatMap { rowsOf(v.getChildAt(it)) }
            else -> emptyList()
        }
        // texts returns a list, so contains checks for a whole text equal to the label, not a
        // substring.
        val row = rowsOf(dialog.window!!.decorView).first { CalendarAndDirectoryScene.texts(it).contains(label) }
        // The row's own checkbox is tapped, not the row.
        host.tap(row.findViewById<CheckBox>(R.id.checkbox_event))
    }

    @Test
    fun favouritesAndHistory() {
        // selectedTab 1 opens the my-events tab, whose pages all use the my_events_recycle id.
        val host = CalendarAndDirectoryScene.open(EventsListActivity::class.java) { putExtra("selectedTab", 1) }
        host.until { h -> allRows(h, R.id.my_events_recycle).any { it.contains(concert) } }
        host.tap("Event history").until { h -> allRows(h, R.id.my_events_recycle).any { it.contains(workshop) } }
        CalendarAndDirectoryScene.slide(host)

        // The past workshop Somchai attended asks for its evaluation.
        val evaluate = allRows(host, R.id.my_events_recycle).first { it.contains(workshop) }
        assertTrue(evaluate.contains("ทำแบบประเมิน"))
        // The stored ev-104 registration must read evaluated true once the web page is open.
        host.tap("ทำแบบประเมิน").until { it.activity is WebviewDetailActivity }
        assertTrue(registrations().single { it.get("eventId").asString == "ev-104" }.get("evaluated").asBoolean)
        // Returns to the list before the favourites steps.
        host.back()

        // The concert is taken off the favourites: the favourites list loses it.
        val favourites = CalendarAndDirectoryScene.backend.section("campusEvents").getAsJsonObject("favorites").getAsJsonArray(CalendarAndDirectoryScene.SOMCHAI)
        // Favourites start with the concert only. Reaching size 0 below shows that the one
        // unfavourite was stored.
        assertEquals(1, favourites.size())
        CalendarAndDirectoryScene.slide(host.tap("Favorite events"))
        // getGlobalVisibleRect is false for lists wholly off screen. Only the page now shown is
        // searched, even though all pages share the id.
        val row = listsOf(host, R.id.my_events_recycle).filter { it.getGlobalVisibleRect(Rect()) }
            .flatMap { l -> (0 until l.childCount).map { l.getChildAt(it) } }.first { CalendarAndDirectoryScene.texts(it).any { t -> t.contains(concert) } }
        host.tap(row.findViewById<View>(R.id.add_to_favorite_btn))
        host.until { CalendarAndDirectoryScene.backend.section("campusEvents").getAsJsonObject("favorites").getAsJsonArray(CalendarAndDirectoryScene.SOMCHAI).size() == 0 }
    }

    @Test
    fun myEventsComeBackWhenTheScreenIsRecreated() {
        val host = CalendarAndDirectoryScene.open(EventsListActivity::class.java) { putExtra("selectedTab", 1) }
        host.until { h -> allRows(h, R.id.my_events_recycle).any { it.contains(concert) } }
        // On the middle page the upcoming and history pages are made too, and all three come back.
        CalendarAndDirectoryScene.slide(host.tap("Favorite events")).recreate()
        host.until { h -> allRows(h, R.id.my_events_recycle).let { rows -> rows.any { it.contains(concert) } && rows.any { it.contains(workshop) } } }
        // Back on "My events", the restored pages show what changed meanwhile.
        CalendarAndDirectoryScene.backend.section("campusEvents").getAsJsonObject("favorites").getAsJsonArray(CalendarAndDirectoryScene.SOMCHAI).add("ev-101")
        // Going to Events and back to My events makes the restored page load again.
        CalendarAndDirectoryScene.slide(CalendarAndDirectoryScene.slide(host.tap("Events")).tap("My events"))
        host.until { h -> allRows(h, R.id.my_events_recycle).any { it.contains(seminar) } }
    }

    @Test
    fun theCategoryDropDownShowsTheChosenCategory() {
        val host = CalendarAndDirectoryScene.open(EventsListActivity::class.java)
            .until { h -> events(h).any { it.contains(concert) } }
        // selectedView is the TextView shown for the current choice. With no choice made, it must
        // read event_dropdown_1.
        val spinner = host.activity.findViewById<Spinner>(R.id.view_spinner_event_category_type)
        assertEquals(host.activity.getString(R.string.event_dropdown_1), (spinner.selectedView as TextView).text.toString())
    }

    @Test
    fun aTappedDayButtonTellsItsCaller() {
        val picked = mutableListOf<Any>()
        // Built outside any activity. The list is measured exactly at 1080 by 200 and laid out by
        // hand, so both buttons exist as children.
        val list = RecyclerView(CalendarAndDirectoryScene.context).apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            // Each click passes its value to the callback, which records it in picked.
            adapter = EventsButtonAdapter(listOf("จันทร์", "อังคาร")) { picked.add(it) }
            measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY))
            layout(0, 0, 1080, 200)
        }
        // Child 1 holds the second label. performClick runs the listener directly, so picked must
        // hold that one label only.
        list.getChildAt(1).findViewById<Button>(R.id.button).performClick()
        assertEquals(listOf<Any>("อังคาร"), picked)
    }
}
