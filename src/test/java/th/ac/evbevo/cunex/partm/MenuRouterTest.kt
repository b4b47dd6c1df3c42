package th.ac.evbevo.cunex.partm

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.widget.TextView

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
import th.ac.evbevo.cunex.activity.ScholarshipActivity
import th.ac.evbevo.cunex.activity.WebviewDetailActivity
import th.ac.evbevo.cunex.utils.SchemaClasses.SchemaClasses
import th.ac.evbevo.cunex.utils.SchemeUtils

/** M3: menu ids and cunex:// links become screens after the server's access check. */
@RunWith(RobolectricTestRunner::class)
class MenuRouterTest {

    private lateinit var screen: Activity

    @Before
    fun setUp() {
        Scene.reset()
        screen = Robolectric.buildActivity(Activity::class.java).setup().get()
    }

    /** Runs the app until it starts an activity (or [millis] pass); returns it. */
    private fun started(millis: Long = 10000): Intent? {
        val end = System.currentTimeMillis() + millis
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            shadowOf(screen).nextStartedActivity?.let { return it }
            if (Scene.backend.quiet(300) && ShadowDialog.getLatestDialog()?.isShowing == true &&
                ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message) != null) return null
            Thread.sleep(20)
        }
        return null
    }

    private fun shownMessage(): String =
        ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message).text.toString()

    @Test
    fun anInternalLinkOpensItsFeatureForAStudent() {
        Scene.signIn()
        SchemeUtils().openPageFromSchemeInternal(screen, "cunex://payment")
        assertEquals(PaymentActivity::class.java.name, started()!!.component!!.className)
        assertEquals(1, Scene.backend.section("accessLog")["payment"].asInt)
    }

    @Test
    fun aGuestIsToldWhyAFeatureStaysShut() {
        Scene.signIn(user = "guest-7", guest = true)
        SchemeUtils().openPageFromSchemeInternal(screen, "cunex://payment")
        assertNull(started())
        assertEquals("บริการนี้สำหรับนิสิต กรุณาเข้าสู่ระบบด้วยบัญชีนิสิต", shownMessage())
    }

    @Test
    fun theScholarshipMenuFollowsThePersonsOwnAccess() {
        Scene.signIn(user = "100231")
        SchemaClasses(screen.window.decorView, null).openSchemaClass("scholar", "", false, null)
        assertEquals(ScholarshipActivity::class.java.name, started()!!.component!!.className)

        Scene.reset()
        Scene.signIn(user = "100232")
        SchemaClasses(screen.window.decorView, null).openSchemaClass("scholar", "", false, null)
        assertNull(started())
        assertEquals("ยังไม่เปิดรับสมัครทุนสำหรับท่าน", shownMessage())
    }

    @Test
    fun aRedirectCodeOpensItsPageInTheAppAndAWebAppOpensAsTheUser() {
        Scene.signIn()
        SchemaClasses(screen.window.decorView, null).openSchemaClass("redirect", "survey", false, null)
        val page = started()!!
        assertEquals(WebviewDetailActivity::class.java.name, page.component!!.className)
        assertTrue(page.getStringExtra("link")!!.endsWith("/pages/journey?from=survey"))

        SchemaClasses(screen.window.decorView, null).openSchemaClass("webapp", "timetable", false, null)
        val app = started()!!
        assertTrue(app.getStringExtra("link")!!.endsWith("app=timetable&user=100231"))
    }

    @Test
    fun aLinkNothingKnowsOpensNothing() {
        Scene.signIn()
        SchemeUtils().openPageFromSchemeInternal(screen, "cunex://nowhere")
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(shadowOf(screen).nextStartedActivity)
    }
}
