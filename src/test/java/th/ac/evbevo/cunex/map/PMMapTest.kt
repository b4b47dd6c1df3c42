/*
 * Opens the PM2.5 map activity through its own launch intent and reads the map that the activity's
 * map fragment was given, checking its pins against the seeded stations. A pin tap goes through
 * the map's marker click listener, and the station's card is read from the latest popup window by
 * collecting the text of every TextView in it. The second test rebuilds the activity with a
 * landscape configuration after the stations load and checks that the new screen is still alive.
 */
package th.ac.evbevo.cunex.map

import android.content.res.Configuration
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
import org.robolectric.android.controller.ActivityController
import org.robolectric.util.ReflectionHelpers

import th.ac.evbevo.cunex.Host
import th.ac.evbevo.cunex.mappm.ui.PMMapActivity

/** The older PM2.5 map: a pin per station in view, a station's card on a tap. */
@RunWith(RobolectricTestRunner::class)
class PMMapTest {

    @Test
    fun pinsTheStationsInViewAndShowsAStationsCard() {
        MapScene.signIn()
        val host = Host.start(MapScene.launchIntent { PMMapActivity.launch(it) })
        val map = MapScene.mapReady(host)
        // Two stations are expected inside the visible region, a square 0.01 degrees each way
        // around the camera target.
        host.until { map.shown.size == 2 }

        // Picked by latitude; single fails unless exactly one shown pin sits at 13.7366.
        val engineering = map.shown.single { it.position.latitude == 13.7366 }
        map.tap(engineering)
        host.settle()
        // One more second of looper time lets posted work, such as the camera's idle callback, run
        // before the popup is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        host.until { texts(shadowOf(MapScene.app).latestPopupWindow.contentView).contains("สถานีวัดฝุ่น คณะวิศวฯ") }
        val card = texts(shadowOf(MapScene.app).latestPopupWindow.contentView)
        assertTrue(card.toString(), card.contains("42"))
        assertTrue(card.toString(), card.contains("18"))
        assertEquals(13.7366, map.camera.target.latitude, 1e-6)
    }

    @Test
    fun turningTheScreenAfterTheStationsLoadKeepsTheMapOpen() {
        MapScene.signIn()
        val host = Host.start(MapScene.launchIntent { PMMapActivity.launch(it) })
        host.until { MapScene.mapReady(host).shown.size == 2 }
        // The phone is turned: the screen is made anew, its view model kept.
        val turned = Configuration(host.activity.resources.configuration).apply { orientation = Configuration.ORIENTATION_LANDSCAPE }
        // Robolectric keeps the activity's controller in a private field, and configurationChange
        // recreates the activity the way a real rotation does.
        ReflectionHelpers.getField<ActivityController<*>>(shadowOf(host.activity), "controller").configurationChange(turned)
        host.settle()
        assertTrue(host.activity is PMMapActivity && !host.activity.isDestroyed)
    }

    /**
     * Walks the views depth first, collecting each TextView's text, which includes buttons and
     * edit fields because they extend TextView.
     */
    private fun texts(view: View): List<String> {
        val out = ArrayList<String>()
        fun visit(v: View) {
            if (v is TextView) out.add(v.text.toString())
            if (v is ViewGroup) for (i in 0 until v.childCount) visit(v.getChildAt(i))
        }
        visit(view)
        return out
    }
}
