package th.ac.evbevo.cunex.shared

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.widget.TextView

import com.google.gson.JsonObject

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

import th.ac.evbevo.cunex.activity.PaymentActivity
import th.ac.evbevo.cunex.activity.WebviewDetailActivity
import th.ac.evbevo.cunex.utils.SchemaClasses.SchemaClasses
import th.ac.evbevo.cunex.utils.SchemeUtils

/** Menu ids and cunex:// links become screens after the server's access check. */
@RunWith(RobolectricTestRunner::class)
class MenuRouterTest {

    /**
     * A blank activity that serves as the launching context; Robolectric records the activities it
     * starts.
     */
    private lateinit var screen: Activity

    @Before
    fun setUp() {
        Scene.reset()
        screen = Robolectric.buildActivity(Activity::class.java).setup().get()
    }

    /** Runs the app until it starts an activity (or [millis] pass); returns it. */
    private fun started(millis: Long = 10000): Intent? {
        // Polls every 20 ms until the deadline, idling the main looper so that network callbacks
        // reach the UI.
        val end = System.currentTimeMillis() + millis
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            // Returns the intent of the first activity launched from the screen.
            shadowOf(screen).nextStartedActivity?.let { return it }
            // It stops early with null once the backend has been quiet for 300 ms and a dialog
            // with a message is showing, because the app has then chosen to explain rather than
            // open.
            if (Scene.backend.quiet(300) && ShadowDialog.getLatestDialog()?.isShowing == true &&
                ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message) != null) return null
            Thread.sleep(20)
        }
        return null
    }

    /**
     * Reads the message view of the most recent dialog; this throws if no dialog was shown.
     */
    private fun shownMessage(): String =
        ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message).text.toString()

    @Test
    fun anInternalLinkOpensItsFeatureForAStudent() {
        Scene.signIn()
        // For a signed-in student the payment link passes the access check and opens
        // PaymentActivity.
        SchemeUtils().openPageFromSchemeInternal(screen, "cunex://payment")
        assertEquals(PaymentActivity::class.java.name, started()!!.component!!.className)
    }

    @Test
    fun aGuestIsToldWhyAFeatureStaysShut() {
        // A guest account, which the access check refuses for student features.
        Scene.signIn(user = "guest-7", guest = true)
        SchemeUtils().openPageFromSchemeInternal(screen, "cunex://payment")
        assertNull(started())
        assertEquals("กรุณาเข้าสู่ระบบด้วยบัญชีนิสิตก่อน", shownMessage())
    }

    @Test
    fun aMenuTheServerClosedShowsItsReasonAndOpensNothing() {
        // A closed entry with its own message, as the server would return it.
        val closed = JsonObject()
        closed.addProperty("closed", true)
        closed.addProperty("message", "ระบบจองห้องปิดปรับปรุงชั่วคราว")
        // It is put into the home section's access table before sign-in. The "reserve" menu is
        // expected to be checked against this "reservation" entry.
        Scene.backend.section("home").getAsJsonObject("access").add("reservation", closed)
        Scene.signIn(user = "100231")
        // SchemaClasses only needs a view, here the activity's content root.
        SchemaClasses(screen.findViewById(android.R.id.content), null).openSchemaClass("reserve", "", false, null)
        assertNull(started())
        assertEquals("ระบบจองห้องปิดปรับปรุงชั่วคราว", shownMessage())
    }

    @Test
    fun aRedirectCodeOpensItsPageInTheAppAndAWebAppOpensAsTheUser() {
        Scene.signIn()
        SchemaClasses(screen.findViewById(android.R.id.content), null).openSchemaClass("redirect", "survey", false, null)
        val page = started()!!
        assertEquals(WebviewDetailActivity::class.java.name, page.component!!.className)
        // The redirect page's link ends with the id of the default signed-in user, 100231.
        assertTrue(page.getStringExtra("link")!!.endsWith("/home/pages/survey?user=100231"))

        SchemaClasses(screen.findViewById(android.R.id.content), null).openSchemaClass("webapp", "lle", false, null)
        val app = started()!!
        // A web app link carries a key parameter instead of the plain user id.
        assertTrue(app.getStringExtra("link")!!.contains("/home/pages/lle?key="))
    }

    @Test
    fun aLinkNothingKnowsOpensNothing() {
        Scene.signIn()
        SchemeUtils().openPageFromSchemeInternal(screen, "cunex://nowhere")
        // One idle is enough, because for an unknown link nothing is requested from the server.
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(shadowOf(screen).nextStartedActivity)
    }
}
