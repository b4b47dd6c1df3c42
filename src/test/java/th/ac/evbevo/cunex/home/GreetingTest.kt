/*
 * Checks the greeting overlay that HomeAcitivty draws when the app opens, and the ads intro on a
 * first sign-in. The backend records seen and tapped greetings under home.greetingSeen and
 * home.greetingClicks, keyed by greeting id and holding user ids, and the tests read those arrays
 * back. The app keeps its own record of shown greetings in GreetingStorage. Setting
 * AppUtils.isFirstOpen to true makes the next start count as a fresh opening.
 */
package th.ac.evbevo.cunex.home

import android.view.View

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

import th.ac.evbevo.cunex.Host
import th.ac.evbevo.cunex.R
import th.ac.evbevo.cunex.activity.AdsIntroActivity
import th.ac.evbevo.cunex.activity.EventCalendarActivity
import th.ac.evbevo.cunex.activity.EventsListActivity
import th.ac.evbevo.cunex.activity.HomeAcitivty
import th.ac.evbevo.cunex.activity.NewsDetailActivity
import th.ac.evbevo.cunex.activity.NewsDetailsForType2Activity
import th.ac.evbevo.cunex.utils.AppPref
import th.ac.evbevo.cunex.utils.AppUtils
import th.ac.evbevo.cunex.utils.GreetingStorage.GreetingStorage

/** The greeting overlay on opening the app, and the first-login ads intro. */
@RunWith(RobolectricTestRunner::class)
class GreetingTest {

    @Before
    fun setUp() {
        Scene.reset()
    }

    /**
     * Null when greetingSeen is absent or no one saw greeting id; otherwise the array of user ids
     * recorded for it.
     */
    private fun seen(id: String) =
        Scene.backend.state().getAsJsonObject("home").getAsJsonObject("greetingSeen")?.getAsJsonArray(id)

    @Test
    fun eachGreetingIsShownOnceAndReportedSeen() {
        Scene.signIn()
        var host = Scene.home()
        // The overlay's view exists only while a greeting is shown, so this lookup is also the
        // wait for it.
        host.until { it.activity.findViewById<View>(R.id.image_view_greeting) != null }
        // The student's first greeting (31) was shown, and the server was told.
        host.until { seen("31")?.any { it.asString == "100231" } == true }
        host.tap("btn_close")
        // After closing, the overlay's view is gone from the tree, not merely hidden, so the
        // lookup returns null.
        assertNull(host.activity.findViewById<View>(R.id.image_view_greeting))

        // The next start shows the greeting not yet shown.
        AppUtils.isFirstOpen = true
        // A second start in the same process, which counts as a new opening because isFirstOpen
        // was set again.
        host = Scene.home()
        host.until { seen("32") != null }
        // After two starts, storage holds two entries each for greetings 31 and 32. Sorting makes
        // the check independent of stored order.
        assertEquals(listOf(31, 31, 32, 32), GreetingStorage.readExistingGreetingStorageData(host.activity).data.map { it.id }.sorted())
        // Greeting 32 leads to a CU news story that the news service holds.
        host.tap("image_view_greeting").until { it.activity is NewsDetailsForType2Activity }
        assertEquals("n201", host.activity.intent.getStringExtra(NewsDetailActivity.KEY_ID))
    }

    @Test
    fun theGreetingPictureOpensTheGreetingsTarget() {
        Scene.signIn()
        val host = Scene.home()
        host.until { it.activity.findViewById<View>(R.id.image_view_greeting) != null }
        // Greeting 31 leads to the events list, and the tap is reported, which is what
        // greetingClicks shows below.
        host.tap("image_view_greeting").until { it.activity is EventsListActivity }
        val clicks = Scene.backend.state().getAsJsonObject("home").getAsJsonObject("greetingClicks")
        assertTrue(clicks.getAsJsonArray("31").any { it.asString == "100231" })
    }

    @Test
    fun theGreetingRowOfTheFeedOpensItsTarget() {
        Scene.signIn()
        val host = Scene.home()
        host.until { it.activity.findViewById<View>(R.id.image_view_greeting) != null }
        host.tap("btn_close")

        // layoutBG is the greeting's row in the feed, reachable once the overlay is closed. It
        // leads to the event calendar, not to the events list the overlay picture opens.
        host.tap(host.activity.findViewById<View>(R.id.layoutBG)).until { it.activity is EventCalendarActivity }
    }

    @Test
    fun theAdsIntroOpensOnTheFirstSignInOnlyAndClosesBackToHome() {
        // With seenAds false, AppPref.setShowAdsIntroFirstTime is skipped, so the launch routes to
        // AdsIntroActivity first.
        Scene.signIn(seenAds = false)
        // Host.start is used directly because Scene.home waits for HomeAcitivty, which does not
        // fit a start that opens the intro first.
        val host = Host.start().until { it.activity is AdsIntroActivity }
        host.tap("imageClose").until { it.activity is HomeAcitivty }
        // Closing the intro marks it as shown, so the flag reads false afterwards.
        assertTrue(!AppPref.isShowAdsIntroFirstTime(host.activity))
    }
}
