package th.ac.evbevo.cunex.partj

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import th.ac.evbevo.cunex.parti.ScholarScene
import th.ac.evbevo.cunex.smartmap.ui.activity.SmartMapActivity
import th.ac.evbevo.cunex.smartmap.data.enum_.MapMode

/**
 * How part J's screens are reached from the app's start besides the emergency and map menus (the
 * way EmergencyTest and SmartMapTest go in): a map menu that opens the map in its own mode.
 */
@RunWith(RobolectricTestRunner::class)
class JoinTest {

    @Test
    fun theShuttleBusMenuOpensTheMapInItsBusMode() {
        MapScene.signIn()
        val host = ScholarScene.fromMore("รถโดยสาร", "Shuttle bus").until { it.activity is SmartMapActivity }
        assertEquals(MapMode.POPBUS, host.activity.intent.getSerializableExtra("SmartMapActivity.EXTRA_KEY_MODE"))
    }
}
