/*
 * Covers HomeAcitivty as a container. It checks the tab bar, the notification badge and the push
 * topics set after sign-in, and what the activity does with extras from a push or a scheme link.
 * Scene.homeWith puts string extras on an intent aimed at HomeAcitivty: scope picks the route
 * (redirect, outsite or chatbot) and id carries its argument. Results are read from the intent of
 * the activity that opens, from Host.external for intents leaving the app, or from backend state.
 */
package th.ac.evbevo.cunex.home

import android.content.Intent
import android.widget.TextView

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

import th.ac.evbevo.cunex.R
import th.ac.evbevo.cunex.activity.HomeAcitivty
import th.ac.evbevo.cunex.activity.MoreMenuActivity
import th.ac.evbevo.cunex.activity.NotificationActivity
import th.ac.evbevo.cunex.activity.WebviewDetailActivity
import th.ac.evbevo.cunex.fragment.HomeFragment
import th.ac.evbevo.cunex.utils.AppPref
import th.ac.evbevo.cunex.utils.SchemeUtils

/** The home container, its tab bar and what it does with push and deep-link extras. */
@RunWith(RobolectricTestRunner::class)
class HomeShellTest {

    @Before
    fun setUp() {
        Scene.reset()
    }

    @Test
    fun aSignedInStudentLandsOnTheHomeTabWithTheServersBadgeAndTopics() {
        Scene.signIn()
        val host = Scene.home()

        val home = host.activity as HomeAcitivty
        // The home tab is the fragment tagged HomeFragment in the activity's fragment manager.
        assertTrue(home.supportFragmentManager.findFragmentByTag("HomeFragment") is HomeFragment)
        // Three of the student's notifications are unread on the server (one is a broadcast).
        host.until { (it.activity.findViewById<TextView>(R.id.badge_notification)?.text ?: "") == "3" }
        // The topics are those for everyone, for the student role and for the seed student's
        // faculty.
        assertEquals(setOf("cunex-all", "cunex-student", "faculty-21"), AppPref.getTopic(home).toSet())
        // The visit of the home page was reported.
        assertEquals(1, Scene.backend.state().getAsJsonObject("home").getAsJsonObject("visits").get("main:100231").asInt)
    }

    @Test
    fun theMoreTabOpensTheMoreMenuWithItsOwnTabMarked() {
        Scene.signIn()
        val host = Scene.home()

        // menu_5 opens MoreMenuActivity instead of switching fragments. It is stored as page 4
        // because pages count from 0.
        host.tap("menu_5").until { it.activity is MoreMenuActivity }
        // The tab is remembered for the next home screen, which the more menu's bar returns to.
        assertEquals(4, Scene.context.getSharedPreferences("home_prefs", android.content.Context.MODE_PRIVATE).getInt("KEY_CURRENT_PAGE", 0))
    }

    @Test
    fun aGuestIsAskedToSignInBeforeTheCalendarTab() {
        Scene.signIn("guest-1", guest = true)
        val host = Scene.home()

        // For a guest, the calendar tab button shows the sign-in prompt instead of switching tabs.
        host.tap("menu_2")
        assertTrue(host.shows(Scene.context.getString(R.string.please_login)))
        host.tap("cancel_button")
        // Cancelling leaves the home fragment in place.
        assertTrue((host.activity as HomeAcitivty).supportFragmentManager.findFragmentByTag("HomeFragment") is HomeFragment)
    }

    @Test
    fun aRedirectPushOpensTheAddressTheServerResolves() {
        Scene.signIn()
        // For redirect, id names a page that the backend turns into an address for the signed-in
        // user.
        val host = Scene.homeWith("scope" to "redirect", "id" to "survey")
            .until { it.activity is WebviewDetailActivity }

        val link = host.activity.intent.getStringExtra("link")!!
        // The seed user's id ends the link as a query parameter. On failure, the message shows the
        // link.
        assertTrue(link, link.endsWith("/home/pages/survey?user=100231"))
        // Pages opened from a redirect push get the close button.
        assertTrue(host.activity.intent.getBooleanExtra("showCloseBTN", false))
    }

    @Test
    fun anOutsitePushOpensItsAddressOutsideTheApp() {
        Scene.signIn()
        // For outsite, id is itself the address that is opened.
        val host = Scene.homeWith("scope" to "outsite", "id" to "https://www.example.ac.th/event")

        // single fails unless exactly one ACTION_VIEW intent left the app.
        val view = host.external.single { it.action == Intent.ACTION_VIEW }
        assertEquals("https://www.example.ac.th/event", view.dataString)
    }

    @Test
    fun aChatbotPushLoadsTheAssistantsLinkAndOpensIt() {
        Scene.signIn()
        // The chatbot id is empty; the link is fetched from the backend instead.
        val host = Scene.homeWith("scope" to "chatbot", "id" to "")
            .until { it.activity is WebviewDetailActivity }

        assertTrue(host.activity.intent.getBooleanExtra("isAiChat", false))
        // The fetched link carries a key query parameter.
        assertTrue(host.activity.intent.getStringExtra("link")!!.contains("/assistant/chat?key="))
    }

    @Test
    fun aNotificationLinkOpensTheInbox() {
        Scene.signIn()
        // OPEN_NOTIFICATION's customAction under CUSTOM_ACTION routes straight to the inbox. The
        // wait includes the tuition item, so the list has loaded.
        Scene.homeWith(SchemeUtils.CUSTOM_ACTION to SchemeUtils.ACTION.OPEN_NOTIFICATION.customAction)
            .until { it.activity is NotificationActivity && (it.shows("มีค่าเล่าเรียนรอชำระ") || it.shows("Tuition is waiting for payment")) }
    }
}
