/*
 * Follows application app-2024-21 of student 100231 from the hub into its status screen. It checks
 * that a malformed advisor address is refused, then resends the e-mail and then cancels the
 * application. Each result is read back from ScholarScene. The order matters: the resend count
 * builds on the one e-mail already sent, and the cancel comes last because it closes the status
 * screen.
 */
package th.ac.evbevo.cunex.scholarship

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

import th.ac.evbevo.cunex.activity.ScholarshipActivity
import th.ac.evbevo.cunex.activity.StatusScholarshipActivity

/** An application's status, resending the advisor e-mail and cancelling it. */
@RunWith(RobolectricTestRunner::class)
class ScholarshipStatusTest {

    @Test
    fun followsAnApplicationResendsTheAdvisorMailAndCancelsIt() {
        val host = ScholarScene.open("100231")
            .until { it.shows("ทุนนิสิตผู้มีความสามารถด้านกีฬา") }

        // The under-review label is on the row of the application that was already sent, so
        // tapping it opens that application's status.
        host.tap("อยู่ระหว่างพิจารณา")
        host.until { it.activity is StatusScholarshipActivity && it.shows("ตรวจเอกสาร") }
        assertTrue(host.shows("ส่งใบสมัคร"))
        assertTrue(host.shows("05/06/2024"))
        assertTrue(host.shows("ส่งอีเมลแล้ว 1 ครั้ง"))

        // A mistyped address is caught before anything is sent.
        host.type("advisor_email", "suda.jaingam@staff")
        host.tap("btn_send_email")
        // The address has no dot after the @ part, and it is refused with a toast. The missing
        // "outbox" entry in the state shows that nothing was queued.
        assertEquals("invalid email", ShadowToast.getTextOfLatestToast())
        assertFalse(ScholarScene.state().has("outbox"))

        host.type("advisor_email", "suda.jaingam@staff.example")
        host.tap("btn_send_email")
        assertTrue(host.shows("ส่งอีเมลถึงอาจารย์ที่ปรึกษา suda.jaingam@staff.example แล้ว"))
        val app = ScholarScene.application("app-2024-21")
        assertEquals("suda.jaingam@staff.example", app.get("advisorEmail").asString)
        // One resend raises the count from the 1 shown on arrival to 2.
        assertEquals(2, app.get("emailsSent").asInt)
        // Closes the confirmation dialog so that the cancel button can be reached.
        host.tap("Ok")

        host.tap("btn_cancel_scholarship")
        // Confirms the cancel dialog; without this tap the application stays open.
        host.tap("OK")
        host.until { it.activity is ScholarshipActivity && it.shows("ยกเลิกใบสมัคร") }
        assertEquals("cancelled", ScholarScene.application("app-2024-21").get("status").asString)
        // The call is open to the student again.
        assertFalse(host.shows("อยู่ระหว่างพิจารณา"))
    }
}
