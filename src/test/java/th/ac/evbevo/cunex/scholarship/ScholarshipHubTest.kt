package th.ac.evbevo.cunex.scholarship

import android.widget.Button


import androidx.recyclerview.widget.RecyclerView

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

import th.ac.evbevo.cunex.R
import th.ac.evbevo.cunex.activity.IncompleteScholarShipActivity
import th.ac.evbevo.cunex.activity.ScholarshipActivity
import th.ac.evbevo.cunex.activity.StatusScholarshipActivity
import th.ac.evbevo.cunex.scholarship.ScholarScene.frames
import th.ac.evbevo.cunex.scholarship.ScholarScene.rowOf

/** The scholarship hub, its current calls and past applications. */
@RunWith(RobolectricTestRunner::class)
class ScholarshipHubTest {

    @Test
    fun listsTheCallsWithTheStudentsStateAndThePastApplications() {
        val host = ScholarScene.open("100231")
            .until { it.shows("ทุนอุดหนุนการศึกษา ปีการศึกษา 2567") }

        // Current: one call open to apply, one already sent (tracked), one not open yet (the list's end).
        assertTrue(host.rowOf("ทุนอุดหนุนการศึกษา ปีการศึกษา 2567").findViewById<Button>(R.id.btn_register).isEnabled)
        assertTrue(host.shows("ทุนนิสิตผู้มีความสามารถด้านกีฬา"))
        assertTrue(host.shows("อยู่ระหว่างพิจารณา"))
        host.activity.findViewById<RecyclerView>(R.id.recyclerView_current_scholarship).scrollToPosition(2)
        host.settle()
        assertFalse(host.rowOf("ทุนแลกเปลี่ยนนิสิตต่างประเทศ").findViewById<Button>(R.id.btn_register).isEnabled)

        // History: the granted and the refused application with their steps.
        host.tap("History")
        host.frames(1) // the pager slides to the tab
        assertTrue(host.shows("ทุนอุดหนุนการศึกษา ปีการศึกษา 2566"))
        assertTrue(host.shows("ได้รับทุน"))
        assertTrue(host.shows("ไม่ได้รับทุน"))

        host.tap("ทุนพัฒนาผู้นำนิสิต")
        host.until { it.activity is StatusScholarshipActivity && it.shows("ผลการพิจารณา") }
        assertTrue(host.shows("ไม่ได้รับทุน"))
        assertFalse(host.shows(host.activity.getString(R.string.label_cancel_scholarship)))
        // A decided application asks for no advisor e-mail.
        assertFalse(host.shows(host.activity.getString(R.string.label_send_email)))
    }

    @Test
    fun aStudentWithoutACompleteProfileIsSentToFillItFirst() {
        val host = ScholarScene.open("100232")
            .until { it.shows("ทุนอุดหนุนการศึกษา ปีการศึกษา 2567") }

        host.tap("Apply")

        assertTrue(host.activity is IncompleteScholarShipActivity)
        assertTrue(host.shows("Please fill in your Profile before you apply."))
        assertTrue(ScholarScene.applications("100232", "sch-2024-01").isEmpty())
    }
}
