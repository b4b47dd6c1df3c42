/*
 * Exercises the smart map opened straight in BUILDING mode, whose four seeded pins must be on the
 * map before each test goes on. Search is driven by typing into edt_search and sending a key. The
 * bus test reads each bus's step counter in the backend state to tell how many times it was
 * polled, and advances time by idling the main looper. The shutdown tests watch the maintenance
 * banner as modes change. One of them seeds a CLOSED bus entry before launch, so the mode list is
 * built without the bus.
 */
package th.ac.evbevo.cunex.map

import android.os.Looper
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.google.gson.JsonParser

import java.time.Duration

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

import th.ac.evbevo.cunex.Host
import th.ac.evbevo.cunex.R
import th.ac.evbevo.cunex.smartmap.data.enum_.MapMode
import th.ac.evbevo.cunex.smartmap.ui.activity.SmartMapActivity

/** The smart map's search, its bus lines with live buses, and its shutdown notices. */
@RunWith(RobolectricTestRunner::class)
class SmartMapRulesTest {

    private fun open(): Pair<Host, MapStandIn> {
        MapScene.signIn()
        val host = Host.start(MapScene.launchIntent { SmartMapActivity.launch(it, MapMode.BUILDING) })
        val map = MapScene.mapReady(host)
        // Waiting for four pins makes sure the map and the building data are both ready before a
        // test taps anything.
        host.until { map.shown.size == 4 }
        return host to map
    }

    private fun search(host: Host, keyword: String) {
        host.type("edt_search", keyword).key("edt_search")
    }

    @Test
    fun searchFindsPlacesOfEveryModeAndAPickedOneOpensOnTheMap() {
        val (host, map) = open()

        search(host, "หอสมุด")
        host.until { it.shows("ป้ายหอสมุดกลาง") && it.shows("ตู้ฉุกเฉิน หน้าหอสมุด") }
        // Picking a result centres the camera on the place at latitude 13.7378 and hides the
        // results list.
        host.tap("หอสมุดกลาง")
        host.until { it.shows("AQI 42 (ดี)") }
        assertEquals(13.7378, map.camera.target.latitude, 1e-6)
        assertEquals(View.GONE, host.activity.findViewById<View>(R.id.recycler_view_search_result).visibility)
        host.tap("close")

        // A name no place has: the empty answer, no list.
        search(host, "ห้องประชุมใต้ดิน")
        host.until { it.activity.findViewById<View>(R.id.frame_layout_empty_search).visibility == View.VISIBLE }
        assertTrue(host.shows("No places found"))
    }

    @Test
    fun theBusModeDrawsTheLinesAndMovesTheBusesAtEachPoll() {
        val (host, map) = open()

        // The last mode, at the end of the row of modes.
        host.activity.findViewById<RecyclerView>(R.id.recycler_view_map_mode).scrollToPosition(6)
        host.settle()
        host.tap("Shuttle bus")
        host.until { map.lines.size == 3 }
        assertTrue(host.shows("สาย 1"))
        assertTrue(host.shows("สาย 4"))
        // A bus with no step field counts as zero polls.
        val polls = { MapScene.state("smartmap").getAsJsonArray("buses").map { it.asJsonObject.get("step")?.asInt ?: 0 } }
        val before = polls()
        assertTrue(before.all { it >= 1 })

        // The bar fills for five seconds, then the buses are asked for again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))
        host.settle()
        val after = polls()
        // Both buses must have been polled again within six seconds: one five-second cycle plus
        // slack.
        assertTrue("$before -> $after", after[0] > before[0] && after[1] > before[1])

        // Line 4 unticked: its road, stations and bus leave the map, and its bus is no longer asked for.
        host.tap("สาย 4")
        host.until { map.lines.size == 2 }
        val unticked = polls()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))
        host.settle()
        val later = polls()
        assertTrue("$unticked -> $later", later[0] > unticked[0])
        // The unticked line's bus keeps its step, which shows it was not polled again.
        assertEquals(unticked[1], later[1])
    }

    @Test
    fun aModeUnderMaintenanceShowsItsNoticeAndOthersDoNot() {
        val (host, _) = open()
        val banner = { host.activity.findViewById<View>(R.id.frame_layout_maintenance).visibility }
        assertEquals(View.GONE, banner())

        host.tap("CCTV")
        host.until { it.shows("กล้องบางตัวปิดปรับปรุงถึง 30 มิ.ย.") }
        assertEquals(View.VISIBLE, banner())

        host.tap("SOS")
        host.until { banner() == View.GONE }
    }

    @Test
    fun aClosedBusHidesItsModeAndLeavesTheNoticeOfAnotherModeShown() {
        MapScene.signIn()
        // Added before launch so the screen reads the shutdown when it first loads. With the bus
        // closed, the mode row holds six entries instead of seven.
        MapScene.state("smartmap").getAsJsonArray("shutdown").add(JsonParser.parseString("""{"type":"bus","level":"CLOSED"}"""))
        val host = Host.start(MapScene.launchIntent { SmartMapActivity.launch(it, MapMode.BUILDING) })
        MapScene.mapReady(host)
        host.until { it.activity.findViewById<RecyclerView>(R.id.recycler_view_map_mode).adapter?.itemCount == 6 }

        host.tap("CCTV")
        host.until { it.shows("กล้องบางตัวปิดปรับปรุงถึง 30 มิ.ย.") }
        assertEquals(View.VISIBLE, host.activity.findViewById<View>(R.id.frame_layout_maintenance).visibility)
    }
}
