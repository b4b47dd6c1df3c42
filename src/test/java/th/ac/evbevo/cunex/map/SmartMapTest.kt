/*
 * Walks the smart map from the More menu through a building filter, a pin's detail sheet and an
 * SOS point's call button. The host taps views by text or id, and MapScene's map is used to read
 * and tap pins. CALL_PHONE is granted at sign-in, so the phone button's call shows up as an
 * ACTION_CALL intent.
 */
package th.ac.evbevo.cunex.map

import android.Manifest
import android.content.Intent

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

import th.ac.evbevo.cunex.scholarship.ScholarScene
import th.ac.evbevo.cunex.smartmap.ui.activity.SmartMapActivity

/** The smart map's modes, filters, pins and the detail sheet of a pin. */
@RunWith(RobolectricTestRunner::class)
class SmartMapTest {

    @Test
    fun filtersTheBuildingsShowsAPinsDetailAndCallsAnSosPoint() {
        MapScene.signIn(Manifest.permission.CALL_PHONE)
        val host = ScholarScene.fromMore("แผนที่", "Smart map").until { it.activity is SmartMapActivity }
        val map = MapScene.mapReady(host)
        host.until { map.shown.size == 4 && it.shows("ห้องสมุด") }

        host.tap("ห้องสมุด")
        // The library filter leaves one pin, the central library at latitude 13.7378.
        host.until { map.shown.size == 1 }
        assertEquals(13.7378, map.shown.single().position.latitude, 1e-6)

        map.tap(map.shown.single())
        host.until { it.shows("หอสมุดกลาง") && it.shows("AQI 42 (ดี)") }
        assertTrue(host.shows("สาย 1"))
        assertTrue(host.shows("สาย 4"))
        host.tap("close")

        host.tap("SOS")
        // SOS mode replaces the building pins with three points.
        host.until { map.shown.size == 3 && it.shows("โรงพยาบาล") }
        host.tap("โรงพยาบาล")
        host.until { map.shown.size == 1 }
        map.tap(map.shown.single())
        host.until { it.shows("โรงพยาบาลมหาวิทยาลัย (ห้องฉุกเฉิน)") && it.shows("ห่างจากคุณ") }
        host.tap("phone_btn")
        assertEquals("tel:1669", host.external.single { it.action == Intent.ACTION_CALL }.data.toString())
    }
}
