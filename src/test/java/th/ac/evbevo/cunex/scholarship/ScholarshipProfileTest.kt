/*
 * Drives the scholarship profile form as student 100231 through ScholarScene and Host. It opens
 * the hub, goes to the profile screen and changes the phone number on one page. It then searches
 * for an advisor on the "More info" tab and saves. Finally it reads the stored template back from
 * ScholarScene.state(). The form binds its pages and runs the advisor search a moment after each
 * change, so every step that changes the form is followed by pause before the next check.
 */
package th.ac.evbevo.cunex.scholarship

import android.widget.AutoCompleteTextView
import android.widget.EditText


import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

import th.ac.evbevo.cunex.Host
import th.ac.evbevo.cunex.activity.CreateScholarshipActivity
import th.ac.evbevo.cunex.activity.ScholarshipActivity
import th.ac.evbevo.cunex.scholarship.ScholarScene.frames
import th.ac.evbevo.cunex.scholarship.ScholarScene.viewsOf

/** The student's saved scholarship profile, edited and saved, with the advisor search. */
@RunWith(RobolectricTestRunner::class)
class ScholarshipProfileTest {

    @Test
    fun editsTheSavedProfileAndPicksTheAdvisorFromTheSearch() {
        // Student 100231 already has a saved template, so the profile screen opens filled in.
        val host = ScholarScene.open("100231")
            .until { it.shows("ทุนอุดหนุนการศึกษา ปีการศึกษา 2567") }

        host.tap("btn_open_my_info")
        // Seeing the saved name shows that the saved data has been bound into the form.
        host.until { it.activity is CreateScholarshipActivity && it.shows("สมชาย ใจดี") }
        // The profile is saved as a whole: no page buttons.
        assertFalse(host.shows(host.activity.getString(th.ac.evbevo.cunex.R.string.SCHOLARSHIP_NEXT_BUTTON)))
        // The page tabs show their steps' words.
        assertTrue(host.shows("Step 2"))
        // The page's fields must be bound before typing, or the typed text can be overwritten.
        pause(host)
        host.type("txt_myphone", "0899999999")

        // Index 2 is the third tab; the !! makes the test fail outright if the tab layout has
        // fewer tabs.
        host.tap((host.activity as CreateScholarshipActivity).tabLayout.getTabAt(2)!!.view) // the "More info" tab
        pause(host)
        // single throws unless exactly one autocomplete field is found, so the advisor field is
        // known without looking it up by id.
        val teacher = host.viewsOf(AutoCompleteTextView::class.java).single()
        assertEquals("ผศ.ดร.วิชัย เก่งกาจ", teacher.text.toString())

        // One letter is too little to search by.
        host.type("txt_name_teacher", "ส")
        pause(host)
        // No adapter at all means no search was run for the one-letter query.
        assertNull(teacher.adapter)

        host.type("txt_name_teacher", "สุดา")
        pause(host)
        // The search is done once its adapter holds the one match and the drop-down is open.
        host.until { teacher.adapter?.count == 1 && teacher.isPopupShowing }
        host.tap("รศ.ดร.สุดา ใจงาม")
        // Picking the match fills the e-mail and department fields from that match.
        assertEquals("suda.j@staff.example", field(host, "txt_email_teacher").text.toString())
        assertEquals("ภาควิชาวิศวกรรมไฟฟ้า", field(host, "txt_branch_teacher").text.toString())

        host.tap("txt_submit")
        // Saving leads back to ScholarshipActivity; the stored template is checked only after
        // that.
        host.until { it.activity is ScholarshipActivity }
        val template = ScholarScene.state().getAsJsonObject("templates").getAsJsonObject("100231")
        assertEquals("0899999999", template.getAsJsonObject("profile").get("phone").asString)
        assertEquals("รศ.ดร.สุดา ใจงาม", template.getAsJsonObject("advisor").get("fullname").asString)
        assertEquals("suda.j@staff.example", template.getAsJsonObject("advisor").get("email").asString)
        assertTrue(host.shows("ทุนอุดหนุนการศึกษา ปีการศึกษา 2567"))
    }

    /** The form's pages bind, and the advisor search waits, a moment after each change. */
    private fun pause(host: Host) = host.frames(2)

    /**
     * Turns the id name into a resource id at run time with getIdentifier. It returns the first
     * EditText with that id, and first throws if there is none.
     */
    private fun field(host: Host, id: String): EditText =
        host.viewsOf(EditText::class.java).first { it.id == host.activity.resources.getIdentifier(id, "id", host.activity.packageName) }
}
