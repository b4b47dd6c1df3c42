package th.ac.evbevo.cunex.parti

import android.widget.Button

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

import th.ac.evbevo.cunex.activity.IncompleteScholarShipActivity
import th.ac.evbevo.cunex.activity.ScholarshipActivity
import th.ac.evbevo.cunex.activity.StatusScholarshipActivity
import th.ac.evbevo.cunex.parti.ScholarScene.viewsOf

/** I1: the scholarship hub, its current calls and past applications. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h1400dp")
class ScholarshipHubTest {

    @Test
    fun listsTheCallsWithTheStudentsStateAndThePastApplications() {
        val host = ScholarScene.open("100231", ScholarshipActivity::class.java)
            .until { it.shows("ทุนแลกเปลี่ยนนิสิตต่างประเทศ") }

        // Current: one call open to apply, one already sent (tracked), one not open yet.
        assertTrue(host.shows("ทุนอุดหนุนการศึกษา ปีการศึกษา 2567"))
        assertTrue(host.shows("ทุนนิสิตผู้มีความสามารถด้านกีฬา"))
        assertTrue(host.shows("อยู่ระหว่างพิจารณา"))
        val applyButtons = host.viewsOf(Button::class.java).filter { it.text == "Apply" }
        assertEquals(2, applyButtons.size)
        assertEquals(listOf(true, false), applyButtons.map { it.isEnabled })

        // History: the granted and the refused application with their steps.
        assertTrue(host.shows("ทุนอุดหนุนการศึกษา ปีการศึกษา 2566"))
        assertTrue(host.shows("ได้รับทุน"))
        assertTrue(host.shows("ไม่ได้รับทุน"))

        host.tap("ทุนพัฒนาผู้นำนิสิต")
        host.until { it.activity is StatusScholarshipActivity && it.shows("ผลการพิจารณา") }
        assertTrue(host.shows("ไม่ได้รับทุน"))
        assertFalse(host.shows("Cancel application"))
    }

    @Test
    fun aStudentWithoutACompleteProfileIsSentToFillItFirst() {
        val host = ScholarScene.open("100232", ScholarshipActivity::class.java)
            .until { it.shows("ทุนอุดหนุนการศึกษา ปีการศึกษา 2567") }

        host.tap("Apply")

        assertTrue(host.activity is IncompleteScholarShipActivity)
        assertTrue(host.shows("Please fill in your Profile before you apply."))
        assertTrue(ScholarScene.applications("100232", "sch-2024-01").isEmpty())
    }
}
