/*
 * Checks the rules the scholarship forms keep: a call that drops sections skips them and asks for
 * no signature, a required extra item blocks Next and is saved with the draft, Thai-era birthdays
 * are stored in the Christian era, and a request for documents reopens a sent application. Each
 * test goes through hub(), which hands its lambda to ScholarScene.open. That lambda runs after the
 * reset and sign-in but before the app starts, so the changed seed is what the screens load.
 * apply() opens a call's form from its row, and pause() lets pages slide and bind. The results are
 * read back from the backend state through ScholarScene and call().
 */
package th.ac.evbevo.cunex.scholarship

import android.os.SystemClock
import android.view.MotionEvent
import android.widget.Button
import android.widget.TextView


import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

import th.ac.evbevo.cunex.Host
import th.ac.evbevo.cunex.activity.CreateScholarshipActivity
import th.ac.evbevo.cunex.activity.ScholarshipActivity
import th.ac.evbevo.cunex.activity.ScholarshipApplicationActivity
import th.ac.evbevo.cunex.activity.StatusScholarshipActivity
import th.ac.evbevo.cunex.scholarship.ScholarScene.frames
import th.ac.evbevo.cunex.scholarship.ScholarScene.dialogViews
import th.ac.evbevo.cunex.scholarship.ScholarScene.rowOf
import th.ac.evbevo.cunex.scholarship.ScholarScene.viewsOf

/** The rules the scholarship forms rest on: dropped sections, extra items, dates, resending. */
@RunWith(RobolectricTestRunner::class)
class ScholarshipFormRulesTest {

    /**
     * 3 seconds at 30 frames a second gives 90 idle-and-draw steps of 33 ms, enough for the pager
     * to slide and for delayed bindings to run.
     */
    private fun pause(host: Host) = host.frames(3)

    /** The hub of student 100231, with [prepare]'s changes to the backend's seed. */
    private fun hub(prepare: () -> Unit = {}): Host = ScholarScene.open("100231", prepare)
        .until { it.shows("ทุนอุดหนุนการศึกษา ปีการศึกษา 2567") }

    /** Taps the apply button in the list row of the call with that title and fills the form from the saved profile. */
    private fun apply(host: Host, title: String) {
        // rowOf climbs from the title text up to the RecyclerView's child, so the register button
        // tapped is the one in that call's row.
        host.tap(host.rowOf(title).findViewById<Button>(th.ac.evbevo.cunex.R.id.btn_register))
        host.until { it.shows("Fill this application from your saved profile?") }
        host.tap("Yes")
        host.until { it.activity is ScholarshipApplicationActivity }
        pause(host)
    }

    /** The call with that id in the backend's state. */
    private fun call(id: String) = ScholarScene.state().getAsJsonArray("scholarships").map { it.asJsonObject }.first { it.get("id").asString == id }

    @Test
    fun aShortFormSkipsTheSectionsTheCallDropsAndNeedsNoSignature() {
        // The sports call's earlier application was cancelled, so it is open to the student again.
        val host = hub { ScholarScene.application("app-2024-21").addProperty("status", "cancelled") }
        // This works only because prepare set app-2024-21 to cancelled; without that, the sports
        // call is not open to the student again.
        apply(host, "ทุนนิสิตผู้มีความสามารถด้านกีฬา")
        repeat(3) {
            host.tap("btn_next")
            pause(host)
        }
        // Page 4 keeps no document section: nothing is asked for, and there is nothing to sign.
        assertTrue(host.shows("Send"))
        host.tap("btn_next")
        host.until { it.shows("Consent") }
        // none { isShown } passes both when no pad exists and when a pad exists but is hidden.
        assertTrue(host.dialogViews(com.github.gcacace.signaturepad.views.SignaturePad::class.java).none { it.isShown })
        host.tap("btn_ok")
        host.until { it.shows("เรียบร้อยแล้ว") }
        // This call's applications still include the cancelled app-2024-21, so the new one is
        // picked by its submitted status.
        val app = ScholarScene.applications("100231", "sch-2024-02").first { it.get("status").asString == "submitted" }
        assertEquals("", app.getAsJsonObject("data").get("signature").asString)
    }

    @Test
    fun aRequiredExtraItemHoldsThePageUntilItIsFilledAndIsSavedWithTheDraft() {
        val host = hub {
            // extendDatas holds one array per page; this makes the first item of page index 1
            // required.
            call("sch-2024-01").getAsJsonArray("extendDatas").get(1).asJsonArray.get(0).asJsonObject.addProperty("isRequire", true)
        }
        apply(host, "ทุนอุดหนุนการศึกษา ปีการศึกษา 2567")
        host.tap("btn_next")
        pause(host)
        host.tap("btn_next")
        // With that item empty, Next shows a warning built from the item's title and leaves the
        // pager on index 1, as asserted below.
        assertTrue(host.shows("Please check ทุนที่เคยได้รับ again"))
        host.tap("Ok")
        assertEquals(1, (host.activity as ScholarshipApplicationActivity).viewPager.currentItem)

        host.type("txtValue", "ทุนเรียนดี 2566")
        host.tap("btn_next")
        assertEquals(2, (host.activity as ScholarshipApplicationActivity).viewPager.currentItem)

        // Leaving with "save" keeps the draft, the extra item's answer with it.
        host.back()
        // Going back asks whether to save; "Yes" stores the draft and returns to the hub.
        host.tap("Yes")
        host.until { it.activity is ScholarshipActivity }
        val draft = ScholarScene.applications("100231", "sch-2024-01").single()
        assertEquals("draft", draft.get("status").asString)
        // extendValues is keyed by page and section joined with a slash, as the next test's
        // page-2, section-120 item is stored under "2/120".
        assertEquals("ทุนเรียนดี 2566", draft.getAsJsonObject("data").getAsJsonObject("extendValues").getAsJsonObject("1/120").get("value").asString)
    }

    @Test
    fun anExtraItemKeepsItsAnswerWhenItsPageAlsoHasAnItemOfTheLastBand() {
        val host = hub {
            val page = call("sch-2024-01").getAsJsonArray("extendDatas").get(2).asJsonArray
            // Page index 2 gets two text items, sections 120 and 160; the answer for 120 must
            // survive next to the other item.
            for (section in listOf(120, 160)) page.add(com.google.gson.JsonParser.parseString(
                "{\"dataType\": \"text\", \"page\": 2, \"section\": $section, \"title\": {\"th\": \"ข้อ $section\", \"en\": \"Item $section\"}}"))
        }
        apply(host, "ทุนอุดหนุนการศึกษา ปีการศึกษา 2567")
        repeat(2) {
            host.tap("btn_next")
            pause(host)
        }
        host.type("txtValue", "ทุนเรียนดี 2566")
        host.tap("btn_next")
        assertEquals(3, (host.activity as ScholarshipApplicationActivity).viewPager.currentItem)
        host.back()
        host.tap("Yes")
        host.until { it.activity is ScholarshipActivity }
        val draft = ScholarScene.applications("100231", "sch-2024-01").single()
        // The typed answer must come back under section 120's key, not be lost to the section-160
        // item on the same page.
        assertEquals("ทุนเรียนดี 2566", draft.getAsJsonObject("data").getAsJsonObject("extendValues").getAsJsonObject("2/120").get("value").asString)
    }

    @Test
    fun aBirthdayPickedInTheThaiEraIsStoredInTheChristianEra() {
        val host = hub()
        host.tap("btn_open_my_info")
        host.until { it.activity is CreateScholarshipActivity && it.shows("สมชาย ใจดี") }
        pause(host)
        host.tap("txt_birthday_father")
        // btnOk accepts the picker's preset date, 1 January of Thai year 2531.
        host.tap("btnOk")
        assertEquals("01 ม.ค. 2531", host.viewsOf(TextView::class.java)
            .first { it.id == th.ac.evbevo.cunex.R.id.txt_birthday_father }.text.toString())
        host.tap("txt_submit")
        host.until { it.activity is ScholarshipActivity }
        val father = ScholarScene.state().getAsJsonObject("templates").getAsJsonObject("100231")
            .getAsJsonObject("family").getAsJsonObject("father")
        // 2531 − 543 = 1988: the Thai-era year shown on screen is stored as its Christian-era
        // year.
        assertEquals("1988-01-01", father.get("birthdate").asString)
    }

    @Test
    fun documentsAskedForReopenTheApplicationOnItsDocumentPageAndResendIt() {
        val host = hub {
            val sent = ScholarScene.application("app-2024-21")
            // Setting the status to docs with a docsRequest text makes the hub show the
            // application as needing more documents.
            sent.addProperty("status", "docs")
            sent.add("docsRequest", com.google.gson.JsonParser.parseString("{\"th\": \"กรุณาแนบใบรับรองการแข่งขัน\", \"en\": \"Please attach the competition letter\"}"))
        }
        host.tap("ขอเอกสารเพิ่มเติม")
        host.until { it.activity is StatusScholarshipActivity && it.shows("กรุณาแนบใบรับรองการแข่งขัน") }

        // The step's title is a link: a touch on its words.
        val task = host.viewsOf(TextView::class.java).first { it.text.toString() == "ตรวจเอกสาร" }
        host.tap(task)
        val t = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            // A touch placed 2 px past the text's left padding and at mid-height lands on the
            // words, where the link is; both events share time t as one tap.
            task.dispatchTouchEvent(MotionEvent.obtain(t, t, action, task.totalPaddingLeft + 2f, task.height / 2f, 0))
        }
        // The application opens at pager index 3, the document page, instead of the first page.
        host.until { it.activity is ScholarshipApplicationActivity && (it.activity as ScholarshipApplicationActivity).viewPager.currentItem == 3 }
        pause(host)
        host.tap("btn_next")
        host.until { it.shows("Consent") }
        host.tap("btn_ok")
        host.until { it.shows("เรียบร้อยแล้ว") }

        assertEquals("submitted", ScholarScene.application("app-2024-21").get("status").asString)
        // The resend reuses app-2024-21; no other application for this call may have been created.
        assertFalse(ScholarScene.applications("100231", "sch-2024-02").any { it.get("id").asString != "app-2024-21" })
    }
}
