package th.ac.evbevo.cunex.calendar

import android.view.View
import android.view.ViewGroup
import android.widget.NumberPicker
import android.widget.TimePicker

import java.util.Calendar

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
import th.ac.evbevo.cunex.activity.AppointmentDetailActivity
import th.ac.evbevo.cunex.activity.CreateAppointmantActivity
import th.ac.evbevo.cunex.activity.EditAppointmentActivity
import th.ac.evbevo.cunex.activity.EventCalendarActivity
import th.ac.evbevo.cunex.activity.MapsActivity

/**
 * A personal appointment made from the calendar's "+" (its place picked on the map screen),
 * looked at, edited and deleted; the form's checks.
 */
@RunWith(RobolectricTestRunner::class)
class AppointmentTest {

    @Before
    fun setUp() {
        CalendarAndDirectoryScene.reset()
        CalendarAndDirectoryScene.signIn()
    }

    private fun mine() = CalendarAndDirectoryScene.backend.list("appointments").map { it.asJsonObject }
        .filter { it.get("owner").asString == CalendarAndDirectoryScene.SOMCHAI && it.get("id").asString.startsWith("appointment-") &&
                !it.get("id").asString.startsWith("appointment-seed") }

    /** From the calendar's "+" to the form. */
    private fun form(): Host {
        val host = CalendarAndDirectoryScene.open(EventCalendarActivity::class.java).settle()
        host.tap("img_create_appointment").tap("Create appointment")
        return host.until { it.activity is CreateAppointmantActivity }
    }

    @Test
    fun makeLookAtEditAndDeleteAnAppointment() {
        val host = form()
        // The title is left out first: the form says so and sends nothing.
        host.tap("txt_submit")
        assertTrue(host.shows("Please enter a name"))
        host.back()
        assertEquals(0, mine().size)

        host.type("edt_title", "ติวฟิสิกส์").type("edt_description", "ทบทวนบทที่ 5")
        host.tap("txt_location").until { it.activity is MapsActivity }
        host.type("edt_search", "ห้องสมุดกลาง").tap("txt_submit")
        host.until { it.activity is CreateAppointmantActivity && it.shows("ห้องสมุดกลาง") }

        host.tap("txt_submit").until { mine().size == 1 }
        // The calendar reloads itself when the form reports back; the new appointment's page is
        // under it.
        CalendarAndDirectoryScene.backTo(host, AppointmentDetailActivity::class.java).until { it.shows("ทบทวนบทที่ 5") }
        // The page is titled with the appointment's own title.
        assertTrue(host.shows("ติวฟิสิกส์"))
        val made = mine().single()
        assertEquals("ติวฟิสิกส์", made.get("title").asString)
        assertEquals("ห้องสมุดกลาง", made.getAsJsonObject("place").get("title").asString)
        // The form's default reminder is the third choice.
        assertEquals("30", made.get("remindSelect").asString)
        assertTrue(host.shows("ก่อน 30 นาที"))
        assertTrue(host.shows("ห้องสมุดกลาง"))

        host.tap("txt_edit").until { it.activity is EditAppointmentActivity }
        host.type("edt_title", "ติวฟิสิกส์ (ย้ายห้อง)").tap("txt_submit")
        host.until { it.activity is AppointmentDetailActivity && mine().single().get("title").asString == "ติวฟิสิกส์ (ย้ายห้อง)" }

        host.tap("txt_edit").until { it.activity is EditAppointmentActivity }
        host.tap("btn_delete_appointment")
        assertTrue(host.shows("Remove this appointment?"))
        host.tap("Confirm").until { mine().isEmpty() && it.activity !is EditAppointmentActivity }
        // The detail closes too and hands the reload back to the calendar.
        assertFalse(host.activity is AppointmentDetailActivity)
    }

    @Test
    fun aPickedStartTimeIsKept() {
        val host = form()
        host.tap("txt_start_date")
        val picker = ShadowDialog.getLatestDialog().findViewById<TimePicker>(R.id.time_picker)
        fun spinners(v: View): List<NumberPicker> = when (v) {
            is NumberPicker -> listOf(v)
            is ViewGroup -> (0 until v.childCount).flatMap { spinners(v.getChildAt(it)) }
            else -> emptyList()
        }
        // The user touches the month's last day (on the calendar's page, not before today) and
        // types 14 into the hours' wheel; the minutes turn in steps of five, to "15".
        val last = Calendar.getInstance().getActualMaximum(Calendar.DAY_OF_MONTH)
        host.tap("$last").tap("numberpicker_input").type("numberpicker_input", "14").key("numberpicker_input")
        val minutes = spinners(picker).single { it.displayedValues?.contains("15") == true }
        picker.minute = minutes.displayedValues.indexOf("15")
        host.tap("txt_ok")
        val start = Calendar.getInstance().apply { time = (host.activity as CreateAppointmantActivity).dateCreate!! }
        assertEquals(Triple(last, 14, 15), Triple(start.get(Calendar.DATE), start.get(Calendar.HOUR_OF_DAY), start.get(Calendar.MINUTE)))
    }

    @Test
    fun aReopenedStartPickerKeepsThePickedDay() {
        val host = form()
        // The user picks the month's last day, then opens the start again and only presses OK.
        val last = Calendar.getInstance().getActualMaximum(Calendar.DAY_OF_MONTH)
        host.tap("txt_start_date").tap("$last").tap("txt_ok")
        host.tap("txt_start_date").tap("txt_ok")
        val start = Calendar.getInstance().apply { time = (host.activity as CreateAppointmantActivity).dateCreate!! }
        assertEquals(last, start.get(Calendar.DATE))
    }

    @Test
    fun anEndBeforeTheStartIsRefused() {
        val host = form()
        val activity = host.activity as CreateAppointmantActivity
        host.type("edt_title", "ประชุม")
        activity.dateEnd = java.util.Date(activity.dateCreate!!.time - 60_000)
        host.tap("txt_submit")
        assertTrue(host.shows("Please check again"))
        assertEquals(0, mine().size)
    }

    @Test
    fun withThreeReminderChoicesTheThirdIsTheDefault() {
        // The server offers only three reminder choices.
        val types = CalendarAndDirectoryScene.backend.section("calendar").getAsJsonArray("remindTypes")
        while (types.size() > 3) types.remove(types.size() - 1)
        val host = form()
        host.type("edt_title", "ติวเคมี").tap("txt_submit")
        assertFalse(host.shows("Please check again"))
        host.until { mine().size == 1 }
        assertEquals("30", mine().single().get("remindSelect").asString)
    }

    @Test
    fun someoneElsesAppointmentCannotBeOpenedByAStranger() {
        // Kittipong's appointment with Malee is not Preecha's business.
        CalendarAndDirectoryScene.signIn("100236")
        val host = CalendarAndDirectoryScene.open(AppointmentDetailActivity::class.java) { putExtra("eventId", "appointment-seed-2") }
        host.until { it.activity.findViewById<android.view.View>(th.ac.evbevo.cunex.R.id.layout_not_found).isShown }
        assertFalse(host.shows("ประชุมกลุ่มโครงงาน"))
    }
}
