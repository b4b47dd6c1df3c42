/*
 * Drives one scholarship application through the screens of the app. ScholarScene.open resets the
 * backend, signs in student 100231 and reaches the hub. The test accepts the offer to fill the
 * form from the saved profile, walks the pager pages, attaches a gallery picture as the
 * transcript, signs in the consent dialog and sends. It then reads the backend's scholarship state
 * to check that the same record moved from draft to submitted with its signature, one transcript
 * and the profile's phone. The steps must run in this order, because each host.until waits for the
 * screen that the previous tap leads to.
 */
package th.ac.evbevo.cunex.scholarship

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.SystemClock
import android.view.MotionEvent
import android.widget.EditText

import com.github.gcacace.signaturepad.views.SignaturePad

import java.io.File

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

import th.ac.evbevo.cunex.Host
import th.ac.evbevo.cunex.activity.PreviewImageActivity
import th.ac.evbevo.cunex.activity.ScholarshipActivity
import th.ac.evbevo.cunex.activity.ScholarshipApplicationActivity
import th.ac.evbevo.cunex.activity.StatusScholarshipActivity
import th.ac.evbevo.cunex.scholarship.ScholarScene.frames
import th.ac.evbevo.cunex.scholarship.ScholarScene.dialogViews
import th.ac.evbevo.cunex.scholarship.ScholarScene.viewsOf

/** Applying for a scholarship from the saved profile, with a document and a signature. */
@RunWith(RobolectricTestRunner::class)
class ScholarshipApplyTest {

    @Test
    fun appliesFromTheSavedProfileWithATranscriptAndASignature() {
        // Waiting for the call's title makes sure the hub's list has loaded before "Apply" is
        // tapped.
        val host = ScholarScene.open("100231")
            .until { it.shows("ทุนอุดหนุนการศึกษา ปีการศึกษา 2567") }

        host.tap("Apply")
        // Both conditions are checked so that "Yes" is tapped only once the prefill question is on
        // screen, not merely once the form activity is on top.
        host.until { it.activity is ScholarshipApplicationActivity && it.shows("Fill this application from your saved profile?") }
        host.tap("Yes")
        // The saved address showing in the email field is the sign that the prefill has been
        // applied.
        host.until { field(it, "txt_email").text.toString() == "somchai.j@student.example" }
        // The page sets its radios a moment after it binds.
        host.frames(3)
        // single() fails unless exactly one application exists for this student and call, so
        // opening the form must already have stored one draft.
        val app = ScholarScene.applications("100231", "sch-2024-01").single()
        assertEquals("draft", app.get("status").asString)

        // A required field left empty keeps the student on the page.
        host.type("txt_email", "")
        // With the email field cleared, Next must raise the email warning; the address is typed
        // back afterwards so later pages pass the same check.
        host.tap("btn_next")
        assertTrue(host.shows("Please check Email again"))
        host.tap("Ok")
        host.type("txt_email", "somchai.j@student.example")

        // Each page binds its fields a moment after it opens.
        repeat(3) {
            // Three Next taps, each followed by drawn frames so the pager slides, bring the form
            // to its last page, where the button reads "Send".
            host.tap("btn_next")
            host.frames(3)
        }
        assertEquals("Send", (host.activity.findViewById<android.widget.Button>(th.ac.evbevo.cunex.R.id.btn_next)).text)

        // The transcript: picked from the gallery, uploaded, handed back to the form.
        host.external.clear()
        // The list is cleared first so the only intent recorded is the preview screen's pick,
        // which is then read with removeAt(0).
        host.tap("transcription_docs")
        host.until { it.activity is PreviewImageActivity && it.external.isNotEmpty() }
        val picked = picture(host.activity)
        shadowOf(host.activity).receiveResult(host.external.removeAt(0), Activity.RESULT_OK, Intent().setData(Uri.fromFile(picked)))
        // The remove button's alpha leaving 0.3 is taken as the sign that the picture is attached,
        // so the test polls on it before going back.
        host.until { !host.activity.findViewById<android.view.View>(th.ac.evbevo.cunex.R.id.btn_remove_picture).alpha.equals(0.3f) }
        host.back()
        host.until { it.activity is ScholarshipApplicationActivity }

        host.tap("btn_next")
        host.until { it.shows("Consent and signature") }
        sign(host)
        host.tap("btn_ok")
        host.until { it.shows("เรียบร้อยแล้ว") }
        host.tap("Ok")
        host.until { it.activity is StatusScholarshipActivity && it.shows("ตรวจเอกสาร") }

        // The record is looked up by the draft's id, so the check proves the draft itself was
        // submitted and not a new record.
        val sent = ScholarScene.application(app.get("id").asString)
        assertEquals("submitted", sent.get("status").asString)
        val data = sent.getAsJsonObject("data")
        assertTrue(data.get("signature").asString.contains("/scholar/files/"))
        assertEquals(1, data.getAsJsonObject("attach").getAsJsonArray("transcript").size())
        assertEquals("0812345678", data.getAsJsonObject("profile").get("phone").asString)
    }

    /**
     * Matches the resource id named by [id] among the shown EditTexts; first() throws if none of
     * them has it.
     */
    private fun field(host: Host, id: String): EditText =
        host.viewsOf(EditText::class.java).first { it.id == host.activity.resources.getIdentifier(id, "id", host.activity.packageName) }

    private fun picture(activity: Activity): File {
        // An 8×8 blank PNG in the cache; only a readable image file is needed, not its content.
        val file = File(activity.cacheDir, "transcript.png")
        val bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888)
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }

    /** Draws a stroke on the signature pad of the open dialog. */
    private fun sign(host: Host) {
        // single() also asserts that exactly one signature pad is in the shown dialogs.
        val pad = host.dialogViews(SignaturePad::class.java).single()
        val t = SystemClock.uptimeMillis()
        // All four events share the down time t, with event times 20 ms apart (down, two moves,
        // up), so the pad receives them as one continuous stroke.
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10f, 10f, 0))
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 40f, 30f, 0))
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_MOVE, 80f, 20f, 0))
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 60, MotionEvent.ACTION_UP, 90f, 40f, 0))
    }
}
