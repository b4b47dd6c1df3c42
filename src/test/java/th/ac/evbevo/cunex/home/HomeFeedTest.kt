/*
 * Exercises the home feed built from backend data: the header, the greeting line, pinned
 * shortcuts, the library and news widgets, and the board link. Shortcuts are checked through
 * FavoriteMenu's stored list, where blank slots have an empty id and are filtered out.
 * Scene.homeWithShortcuts is used wherever a shortcut must be drawn, because the preset may be
 * merged only after a first start. Server effects are read from backend state, such as home.visits
 * counters keyed by action or page and user id.
 */
package th.ac.evbevo.cunex.home

import android.view.View

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

import th.ac.evbevo.cunex.Host
import th.ac.evbevo.cunex.R
import th.ac.evbevo.cunex.activity.HomeAcitivty
import th.ac.evbevo.cunex.activity.MyProfileActivity
import th.ac.evbevo.cunex.activity.NewsDetailActivity
import th.ac.evbevo.cunex.activity.PaymentActivity
import th.ac.evbevo.cunex.activity.board.BoardActivity
import th.ac.evbevo.cunex.utils.FavoriteMenu

/** The home feed the server composes, and what its widgets open. */
@RunWith(RobolectricTestRunner::class)
class HomeFeedTest {

    @Before
    fun setUp() {
        Scene.reset()
    }

    /**
     * True when at least one of the texts is on screen; used where the label depends on language
     * or on the hour.
     */
    private fun Host.showsAny(vararg texts: String) = texts.any { shows(it) }

    @Test
    fun theFeedShowsTheHeaderTheGreetingOfTheHourAndTheStudentsPinnedShortcuts() {
        Scene.signIn()
        val host = Scene.homeWithShortcuts()

        assertTrue(host.shows("PM2.5"))
        // The greeting follows the clock, so the variant for any hour is accepted.
        assertTrue(host.showsAny("สวัสดีตอน", "Good morning", "Good afternoon", "Good evening"))
        // The student preset pins the card, payment and class shortcuts, in that order.
        val saved = FavoriteMenu.readExistingData(host.activity).data.filter { it.id.isNotEmpty() }
        // Blank slots were dropped above, so this is the order of the filled slots only.
        assertEquals(listOf("card", "payment", "class"), saved.map { it.id })
    }

    @Test
    fun aShortcutOpensItsFeatureOnceTheServerAllowsIt() {
        Scene.signIn()
        val host = Scene.homeWithShortcuts()

        val title = if (host.shows("ชำระเงิน")) "ชำระเงิน" else "Payment"
        // Opening the shortcut is reported to the backend under open/payment plus the user id.
        host.tap(title).until { it.activity is PaymentActivity }
        val visits = Scene.backend.state().getAsJsonObject("home").getAsJsonObject("visits")
        // Exactly one visit: the two starts inside homeWithShortcuts report main visits, not this
        // one.
        assertEquals(1, visits.get("open/payment:100231").asInt)
    }

    @Test
    fun theAvatarOpensTheProfileOnlyWhenTheProfileCheckAllowsIt() {
        Scene.signIn()
        val host = Scene.home()
        host.tap("img_profile").until { it.activity is MyProfileActivity }
        host.back().until { it.activity is HomeAcitivty }

        // A suspended account is refused with the server's message and stays on the home page.
        Scene.backend.person("100231").addProperty("active", false)
        // The profile check runs on each tap, so the backend change takes effect without
        // restarting home.
        host.tap("img_profile")
        assertTrue(host.showsAny("บัญชีนี้ถูกระงับการใช้งาน", "This account is suspended"))
        // The refusal leaves HomeAcitivty in front, with no profile screen pushed.
        assertTrue(host.activity is HomeAcitivty)
    }

    @Test
    fun theStudentCardTileOpensTheCardTab() {
        Scene.signIn()
        val host = Scene.homeWithShortcuts()

        host.tap(if (host.shows("บัตรนิสิต")) "บัตรนิสิต" else "Student card")
        // Page 2 is the card tab, the same page the search's card result returns to.
        assertEquals(2, (host.activity as HomeAcitivty).currentPage)
    }

    @Test
    fun theWidgetsShowTheServicesStateAndOpenIt() {
        // Half the central library's seats are taken: home and the density page compute the same.
        val place = Scene.backend.state().getAsJsonObject("library").getAsJsonArray("places")[0].asJsonObject
        // Integer division: for example, a capacity of 200 gives 100 seats in use, which the
        // widget shows as (50%).
        place.addProperty("inUse", place.get("capacity").asInt / 2)
        // The seat count is changed before sign-in, so the widget's first draw already reads it.
        Scene.signIn()
        val host = Scene.home()
        assertTrue(host.shows("(50%)"))

        host.tap(if (host.shows("ประกาศปิดภาคการศึกษา 2/2566")) "ประกาศปิดภาคการศึกษา 2/2566" else "End of semester 2/2023")
            .until { it.activity is NewsDetailActivity }
        // n101 is the id of the semester-end announcement the news widget links to.
        assertEquals("n101", host.activity.intent.getStringExtra(NewsDetailActivity.KEY_ID))
        host.back().until { it.activity is HomeAcitivty }

        // The board is reached from its widget.
        val board = host.activity.findViewById<View>(R.id.viewpager_list_board).parent as View
        // txt_see_all is looked up only inside the board widget's parent, because other widgets
        // may use the same id.
        host.tap(board.findViewById<View>(R.id.txt_see_all)).until { it.activity is BoardActivity }
    }

    @Test
    fun aGuestGetsTheGuestShortcutsAndNoNotificationBell() {
        // Scene registers the guest id against this device in the backend's guests section before
        // opening its session.
        Scene.signIn("guest-1", guest = true)
        val host = Scene.home()

        val saved = FavoriteMenu.readExistingData(host.activity).data.filter { it.id.isNotEmpty() }.map { it.id }
        // containsAll, not equality: the guest preset must include these two ids. On failure, the
        // message prints the saved ids.
        assertTrue(saved.toString(), saved.containsAll(listOf("news2", "map")))
        // Any state other than VISIBLE passes, whether GONE or INVISIBLE.
        assertTrue(host.activity.findViewById<View>(R.id.img_notication).visibility != View.VISIBLE)
    }
}
