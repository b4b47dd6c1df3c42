package th.ac.evbevo.cunex.partj

import android.Manifest
import android.content.Intent
import android.os.Looper

import java.time.Duration

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

import th.ac.evbevo.cunex.Host
import th.ac.evbevo.cunex.activity.CountDownSOSActivity
import th.ac.evbevo.cunex.fragment.EmergencyFragment
import th.ac.evbevo.cunex.smartmap.data.enum_.MapMode
import th.ac.evbevo.cunex.smartmap.ui.activity.SmartMapActivity

/** J2: the emergency page, its contacts, the SOS countdown that calls security, its map shortcuts. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h1400dp")
class EmergencyTest {

    @Test
    fun listsTheContactsCountsDownToCallSecurityAndOpensTheMap() {
        MapScene.signIn(Manifest.permission.CALL_PHONE)
        val host = Host.start(Intent(MapScene.app, EmergencyFragment::class.java))
            .until { it.shows("ศูนย์รักษาความปลอดภัย") && it.shows("โรงพยาบาล") }
        assertTrue(host.shows("ห้องฉุกเฉิน โรงพยาบาล"))
        assertTrue(host.shows("1669"))
        assertEquals(1, MapScene.state("emergency").getAsJsonObject("visits").get("100231").asInt)

        // Cancelled within the countdown: no call.
        host.tap("btn_emergency")
        host.until { it.activity is CountDownSOSActivity }
        host.tap("btn_cancel")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))
        host.settle()
        assertTrue(host.external.none { it.action == Intent.ACTION_CALL })
        assertTrue(host.activity is EmergencyFragment)

        // Left to run: security's number is called.
        host.tap("btn_emergency")
        host.until { it.activity is CountDownSOSActivity }
        assertEquals("022180100", host.activity.intent.getStringExtra("tel"))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))
        host.settle()
        assertEquals("tel:022180100", host.external.single { it.action == Intent.ACTION_CALL }.data.toString())

        host.back()
        host.until { it.activity is EmergencyFragment }
        host.tap("โรงพยาบาล")
        host.until { it.activity is SmartMapActivity }
        assertEquals(MapMode.SOS, host.activity.intent.getSerializableExtra("SmartMapActivity.EXTRA_KEY_MODE"))
        assertEquals("hospital", host.activity.intent.getStringExtra("SmartMapActivity.EXTRA_FILTER"))
    }
}
