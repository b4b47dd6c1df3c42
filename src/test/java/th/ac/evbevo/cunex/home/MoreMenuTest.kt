/*
 * Checks MoreMenuActivity, reached from home through menu_5. The tests cover the service
 * catalogue, the favourite links list, services closed by the backend's home.access flags, web
 * apps listed under home.webapps, and recovery from a truncated catalogue file. Tests that change
 * backend state do so before signIn and Scene.home, so the app reads the changed data from its
 * first request.
 */
package th.ac.evbevo.cunex.home

import androidx.recyclerview.widget.RecyclerView

import java.io.File

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

import th.ac.evbevo.cunex.Host
import th.ac.evbevo.cunex.R
import th.ac.evbevo.cunex.adapter.MyCuLinkFavoriteAdapter
import th.ac.evbevo.cunex.activity.MoreMenuActivity
import th.ac.evbevo.cunex.activity.WebviewDetailActivity

/** The more menu of every service, with the user's favourite links. */
@RunWith(RobolectricTestRunner::class)
class MoreMenuTest {

    @Before
    fun setUp() {
        Scene.reset()
    }

    /**
     * Returns th when it is on screen, else en; the English label itself is not checked to be
     * there.
     */
    private fun Host.pick(th: String, en: String) = if (shows(th)) th else en

    @Test
    fun theMoreMenuListsTheCatalogueAndTheFavouriteLinks() {
        Scene.signIn()
        val host = Scene.home()
        host.tap("menu_5").until { it.activity is MoreMenuActivity }

        assertTrue(host.shows(host.pick("บริการนิสิต", "Student services")))
        assertTrue(host.shows(host.pick("จองห้อง", "Room booking")))
        // The student's favourite links, as the links screen saved them; link-lms is not one of them.
        val links = host.activity.findViewById<RecyclerView>(R.id.recyclerViewCuLink)
        // The links list fills after the screen opens, so wait for any row before reading it.
        host.until { (links.adapter?.itemCount ?: 0) > 0 }
        // The seed has link-reg as the student's only favourite, so the list holds exactly that
        // id.
        assertEquals(listOf("link-reg"), (links.adapter as MyCuLinkFavoriteAdapter).list.map { it.id })
    }

    @Test
    fun aServiceTheServerHasClosedShowsItsMessage() {
        // Closed before sign-in, so the access check made on the tap reads it.
        Scene.backend.state().getAsJsonObject("home").getAsJsonObject("access").getAsJsonObject("reservation").addProperty("closed", true)
        Scene.signIn()
        val host = Scene.home()
        host.tap("menu_5").until { it.activity is MoreMenuActivity }

        host.tap(host.pick("จองห้อง", "Room booking"))
        assertTrue(host.shows(host.pick("ระบบจองห้องปิดปรับปรุงชั่วคราว", "Room booking is closed for maintenance")))
        // The refusal leaves the more menu in front.
        assertTrue(host.activity is MoreMenuActivity)
    }

    @Test
    fun aWebAppOpensSignedInWithTheUsersKey() {
        // signIn returns the session's access key, which the web app's link must carry.
        val key = Scene.signIn()
        val host = Scene.home()
        host.tap("menu_5").until { it.activity is MoreMenuActivity }

        host.tap(host.pick("เรียนรู้ตลอดชีวิต", "Lifelong learning")).until { it.activity is WebviewDetailActivity }
        val link = host.activity.intent.getStringExtra("link")!!
        // The link ends with the lle page path and the key as its query parameter.
        assertTrue(link, link.endsWith("/home/pages/lle?key=$key"))
    }

    @Test
    fun aWebAppTheServerNoLongerHasShowsItsError() {
        // With lle removed from webapps, the backend's lookup fails with 404 while the menu entry
        // stays listed.
        Scene.backend.section("home").getAsJsonObject("webapps").remove("lle")
        Scene.signIn()
        val host = Scene.home()
        host.tap("menu_5").until { it.activity is MoreMenuActivity }

        host.tap(host.pick("เรียนรู้ตลอดชีวิต", "Lifelong learning")).until { it.shows("Error code : 404") }
        // The error is shown on the menu, which stays in front.
        assertTrue(host.activity is MoreMenuActivity)
    }

    @Test
    fun aCatalogueCutShortByAStoppedWriteIsStoredAgain() {
        Scene.signIn()
        // The app was stopped half-way through writing the services' catalogue.
        File(Scene.context.filesDir, "menu_catalogue.json").writeText("{\"data\":[{\"id\":")
        // Home starts over the truncated JSON without failing, and the catalogue is stored again,
        // so room booking still shows.
        val host = Scene.home()
        host.tap("menu_5").until { it.activity is MoreMenuActivity }
        assertTrue(host.shows(host.pick("จองห้อง", "Room booking")))
    }
}
