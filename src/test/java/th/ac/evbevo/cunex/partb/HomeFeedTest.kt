package th.ac.evbevo.cunex.partb

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

import th.ac.evbevo.cunex.Host
import th.ac.evbevo.cunex.activity.MyProfileActivity
import th.ac.evbevo.cunex.activity.PaymentActivity
import th.ac.evbevo.cunex.utils.FavoriteMenu

/** B2: the home feed the server composes, and what its widgets open. */
@RunWith(RobolectricTestRunner::class)
class HomeFeedTest {

    @Before
    fun setUp() {
        Scene.reset()
    }

    private fun Host.showsAny(vararg texts: String) = texts.any { shows(it) }

    @Test
    fun theFeedShowsTheHeaderTheGreetingOfTheHourAndTheStudentsPinnedShortcuts() {
        Scene.signIn()
        val host = Scene.homeWithShortcuts()

        assertTrue(host.shows("PM2.5"))
        assertTrue(host.showsAny("สวัสดีตอน", "Good morning", "Good afternoon", "Good evening"))
        // The student preset pins the card, payment and class shortcuts, in that order.
        val saved = FavoriteMenu.readExistingData(host.activity).data.filter { it.id.isNotEmpty() }
        assertEquals(listOf("card", "payment", "class"), saved.map { it.id })
    }

    @Test
    fun aShortcutOpensItsFeatureOnceTheServerAllowsIt() {
        Scene.signIn()
        val host = Scene.homeWithShortcuts()

        val title = if (host.shows("ชำระเงิน")) "ชำระเงิน" else "Payment"
        host.tap(title).until { it.activity is PaymentActivity }
        val visits = Scene.backend.state().getAsJsonObject("home").getAsJsonObject("visits")
        assertEquals(1, visits.get("open/payment:100231").asInt)
    }

    @Test
    fun theAvatarOpensTheProfileAfterTheProfileCheck() {
        Scene.signIn()
        val host = Scene.home()

        host.tap("img_profile").until { it.activity is MyProfileActivity }
    }

    @Test
    fun aGuestGetsTheGuestShortcutsAndNoNotificationBell() {
        Scene.signIn("guest-1", guest = true)
        val host = Scene.home()

        val saved = FavoriteMenu.readExistingData(host.activity).data.filter { it.id.isNotEmpty() }.map { it.id }
        assertTrue(saved.toString(), saved.containsAll(listOf("news2", "map")))
        assertTrue(host.activity.findViewById<android.view.View>(th.ac.evbevo.cunex.R.id.img_notication).visibility != android.view.View.VISIBLE)
    }
}
