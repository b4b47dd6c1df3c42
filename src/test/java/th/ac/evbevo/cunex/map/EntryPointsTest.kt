package th.ac.evbevo.cunex.map

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import th.ac.evbevo.cunex.scholarship.ScholarScene
import th.ac.evbevo.cunex.smartmap.ui.activity.SmartMapActivity
import th.ac.evbevo.cunex.smartmap.data.enum_.MapMode

/**
 * How the map screens are reached from the app's start besides the emergency and map menus (the
 * way EmergencyTest and SmartMapTest go in): a map menu that opens the map in its own mode.
 */
@RunWith(RobolectricTestRunner::class)
class EntryPointsTest {

    @Test
    fun theShuttleBusMenuOpensTheMapInItsBusMode() {
        MapScene.signIn()
        val host = ScholarScene.fromMore("รถโดยสาร", "Shuttle bus").until { it.activity is SmartMapActivity }
        assertEquals(MapMode.POPBUS, host.activity.intent.getSerializableExtra("SmartMapActivity.EXTRA_KEY_MODE"))
    }
}
