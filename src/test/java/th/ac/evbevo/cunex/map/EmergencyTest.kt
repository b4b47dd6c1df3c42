/*
 * Drives the emergency page, reached from the More menu after sign-in, and checks its contact
 * list, its call buttons, the SOS countdown and its hospital map shortcut against the intents the
 * host records. Both tests grant CALL_PHONE at sign-in, so each call leaves an ACTION_CALL intent
 * in host.external. The countdown is advanced by idling the main looper six seconds and then
 * settling. A cancelled or backed-out countdown must leave no call behind.
 */
package th.ac.evbevo.cunex.map

import android.Manifest
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import java.time.Duration

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

import th.ac.evbevo.cunex.scholarship.ScholarScene
import th.ac.evbevo.cunex.R
import th.ac.evbevo.cunex.activity.CountDownSOSActivity
import th.ac.evbevo.cunex.fragment.EmergencyFragment
import th.ac.evbevo.cunex.smartmap.data.enum_.MapMode
import th.ac.evbevo.cunex.smartmap.ui.activity.SmartMapActivity

/** The emergency page, its contacts, the SOS countdown that calls security, its map shortcuts. */
@RunWith(RobolectricTestRunner::class)
class EmergencyTest {

    @Test
    fun listsTheContactsCountsDownToCallSecurityAndOpensTheMap() {
        MapScene.signIn(Manifest.permission.CALL_PHONE)
        val host = ScholarScene.fromMore("ฉุกเฉิน", "Emergency")
            .until { it.activity is EmergencyFragment && it.shows("ศูนย์รักษาความปลอดภัย") && it.shows("โรงพยาบาล") }
        assertTrue(host.shows("ห้องฉุกเฉิน โรงพยาบาล"))
        assertTrue(host.shows("1669"))
        // Opening the page counts one visit for student 100231 in the backend's emergency state.
        assertEquals(1, MapScene.state("emergency").getAsJsonObject("visits").get("100231").asInt)

        // A contact's call button calls its number.
        val contacts = host.activity.findViewById<ViewGroup>(R.id.container_call_emergency)
        // Finds the contact row whose number reads 1669; single fails if no row, or more than one
        // row, shows that number.
        val hospital = (0 until contacts.childCount).map { contacts.getChildAt(it) }
            .single { it.findViewById<TextView>(R.id.txt_call_number).text == "1669" }
        host.tap(hospital.findViewById<View>(R.id.imageView))
        assertEquals("tel:1669", host.external.single { it.action == Intent.ACTION_CALL }.data.toString())
        // Cleared so that the countdown checks below see only calls made after this point.
        host.external.clear()

        // Cancelled within the countdown: no call.
        host.tap("btn_emergency")
        host.until { it.activity is CountDownSOSActivity }
        host.tap("Cancel")
        // Six seconds is long enough for an uncancelled countdown to place its call, as the next
        // case shows, so an empty result here means Cancel stopped it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))
        host.settle()
        assertTrue(host.external.none { it.action == Intent.ACTION_CALL })
        assertTrue(host.activity is EmergencyFragment)

        // Left to run: security's number is called.
        host.tap("btn_emergency")
        host.until { it.activity is CountDownSOSActivity }
        // The countdown screen gets security's number as its tel extra, and the call after six
        // seconds must use that number.
        assertEquals("022180100", host.activity.intent.getStringExtra("tel"))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))
        host.settle()
        assertEquals("tel:022180100", host.external.single { it.action == Intent.ACTION_CALL }.data.toString())

        host.back()
        host.until { it.activity is EmergencyFragment }
        host.tap("โรงพยาบาล")
        host.until { it.activity is SmartMapActivity }
        // The hospital entry opens the smart map in SOS mode with the hospital filter, both passed
        // as intent extras under these keys.
        assertEquals(MapMode.SOS, host.activity.intent.getSerializableExtra("SmartMapActivity.EXTRA_KEY_MODE"))
        assertEquals("hospital", host.activity.intent.getStringExtra("SmartMapActivity.EXTRA_FILTER"))
    }

    @Test
    fun leavingTheCountdownWithBackCallsNoOne() {
        MapScene.signIn(Manifest.permission.CALL_PHONE)
        val host = ScholarScene.fromMore("ฉุกเฉิน", "Emergency")
            .until { it.activity is EmergencyFragment && it.shows("ศูนย์รักษาความปลอดภัย") }
        host.tap("btn_emergency")
        host.until { it.activity is CountDownSOSActivity }
        host.back()
        host.until { it.activity is EmergencyFragment }
        // Idled only once the page is back in front, so any timer the countdown screen left
        // running would have fired by now.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))
        host.settle()
        assertTrue(host.external.none { it.action == Intent.ACTION_CALL })
    }
}
