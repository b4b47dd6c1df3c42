package th.ac.evbevo.cunex.home

import android.view.View

import java.io.File

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

import th.ac.evbevo.cunex.R
import th.ac.evbevo.cunex.activity.CustomFavoriteActivity
import th.ac.evbevo.cunex.activity.HomeAcitivty
import th.ac.evbevo.cunex.utils.FavoriteMenu

/** The favourite-menu editor, reached from the home shortcuts. */
@RunWith(RobolectricTestRunner::class)
class FavoriteEditorTest {

    @Before
    fun setUp() {
        Scene.reset()
    }

    @Test
    fun aFourthShortcutPickedFromTheCatalogueIsSavedForTheHomePage() {
        Scene.signIn()
        val host = Scene.home()
        host.tap("txt_favorite_customer").until { it.activity is CustomFavoriteActivity }
        Scene.skipTutorial(host)
        // The editor lists the server's whole catalogue; the library is in it.
        val library = if (host.shows("ห้องสมุด")) "ห้องสมุด" else "Library"
        host.until { it.shows(library) }
        // A pinned shortcut has no button in its catalogue row: it can't be removed.
        val found = ArrayList<View>().also { host.activity.window.decorView.findViewsWithText(it, if (library == "Library") "Payment" else "ชำระเงิน", View.FIND_VIEWS_WITH_TEXT) }
        val payment = found.single { it.id == R.id.title_custom_favorite }.parent.parent as View
        assertEquals(View.GONE, payment.findViewById<View>(R.id.action_btn).visibility)

        // Three pinned shortcuts are too few to save: the editor says so and stays open.
        host.tap("txt_favorite_customer")
        assertTrue(host.shows(Scene.context.getString(R.string.please_add_less_one_favorite)))
        host.tap("accept_button")
        assertTrue(host.activity is CustomFavoriteActivity)

        Scene.tapInRow(host, library, "action_btn")
        host.tap("txt_favorite_customer").until { it.activity is HomeAcitivty }
        host.until {
            FavoriteMenu.readExistingData(it.activity).data.filter { item -> item.id.isNotEmpty() }.size == 4
        }
        val saved = FavoriteMenu.readExistingData(host.activity).data.filter { it.id.isNotEmpty() }
        assertEquals(listOf("card", "payment", "class", "library"), saved.map { it.id })
    }

    @Test
    fun aGuestListCutShortByAStoppedWriteStillLetsTheAppStart() {
        Scene.signIn()
        // The app was stopped half-way through writing the guests' shortcuts.
        File(Scene.context.filesDir, "guest_mode.json").writeText("{\"data\":[{\"title\":\"")
        Scene.home()
    }
}
