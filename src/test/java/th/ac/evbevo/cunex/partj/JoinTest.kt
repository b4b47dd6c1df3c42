package th.ac.evbevo.cunex.partj

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import th.ac.evbevo.cunex.Host
import th.ac.evbevo.cunex.fragment.EmergencyFragment
import th.ac.evbevo.cunex.activity.HomeAcitivty
import th.ac.evbevo.cunex.smartmap.ui.activity.SmartMapActivity
import th.ac.evbevo.cunex.smartmap.data.enum_.MapMode
import th.ac.evbevo.cunex.utils.AppPref
import th.ac.evbevo.cunex.utils.SchemaClasses.SchemaClasses

/** How part J's screens are reached from the app's start: the SOS menu and a map menu with its mode. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h1400dp")
class JoinTest {

    @Test
    fun theSosAndMapMenusOpenTheirScreens() {
        MapScene.signIn()
        AppPref.setShowAdsIntroFirstTime(MapScene.app) // a returning user: no first-time intro over Home
        val host = Host.start().until { it.activity is HomeAcitivty }
        val menus = SchemaClasses(host.activity.findViewById(android.R.id.content), null)
        menus.openSchemaClass("sos", "", false, null)
        host.until { it.activity is EmergencyFragment && it.shows("ศูนย์รักษาความปลอดภัย") }
        host.back().until { it.activity is HomeAcitivty }
        menus.openSchemaClass("map-bus", "", false, null)
        host.until { it.activity is SmartMapActivity }
        assertEquals(MapMode.BUS, host.activity.intent.getSerializableExtra("SmartMapActivity.EXTRA_KEY_MODE"))
    }
}
