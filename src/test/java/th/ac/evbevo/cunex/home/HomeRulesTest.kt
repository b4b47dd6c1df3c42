/*
 * Tests two rules beneath the screens. One is how FavoriteMenu merges the server's pinned preset
 * with shortcuts the user already saved. The other is how GlobalSearchViewModel handles an empty
 * keyword. The first test writes storage before home starts. The second drives the view model
 * directly and judges it by the backend's searchCounts, which any search that reached the server
 * would change.
 */
package th.ac.evbevo.cunex.home

import android.os.Looper

import kotlinx.coroutines.runBlocking

import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

import th.ac.evbevo.cunex.globalsearch.data.service.GlobalSearchRetrofitModule
import th.ac.evbevo.cunex.globalsearch.ui.viewmodel.GlobalSearchViewModel
import th.ac.evbevo.cunex.utils.FavoriteDataItem
import th.ac.evbevo.cunex.utils.FavoriteDataWrapper
import th.ac.evbevo.cunex.utils.FavoriteMenu

/** The rules the home jobs rest on: merging the shortcut preset, and the search box's keyword. */
@RunWith(RobolectricTestRunner::class)
class HomeRulesTest {

    @Before
    fun setUp() {
        Scene.reset()
    }

    @Test
    fun shortcutsTheUserSavedFollowThePinnedPresetWithoutDuplicates() {
        Scene.signIn()
        val context = Scene.context
        // FavoriteMenu is initialised on this context before the user's list is written.
        FavoriteMenu.init(context)
        runBlocking {
            // Library and card plus one blank slot. Card duplicates an entry of the preset and
            // must come out only once.
            FavoriteMenu.saveLists(context, FavoriteDataWrapper(mutableListOf(
                FavoriteDataItem("Library", "", "menu", "library", 0),
                FavoriteDataItem("Card", "", "menu", "card", 1),
                FavoriteDataItem("", "", "", "", 2),
            )))
        }

        val host = Scene.homeWithShortcuts()

        val saved = FavoriteMenu.readExistingData(host.activity).data
        // The preset comes first, in its order, then the user's remaining library. Card keeps only
        // its preset place.
        assertEquals(listOf("card", "payment", "class", "library"), saved.filter { it.id.isNotEmpty() }.map { it.id })
        // Padded with blank slots to eight, numbered in order.
        assertEquals(8, saved.size)
        // Indexes are renumbered 0 to 7 after the merge, whatever the 0, 1, 2 saved before.
        assertEquals((0 until 8).toList(), saved.map { it.index })
    }

    @Test
    fun anEmptyKeywordStartsNoSearchAndTheLastKeywordIsKeptForOtherScreens() {
        Scene.signIn()
        val app = Scene.context.applicationContext as android.app.Application
        val viewModel = GlobalSearchViewModel(app, GlobalSearchRetrofitModule(app))
        val counts = Scene.backend.state().getAsJsonObject("home").getAsJsonObject("searchCounts")
        // A serialised snapshot of the counts; any search that reached the backend would change
        // it.
        val before = counts.toString()

        viewModel.setKeyword("library")
        // clearKeyword empties the current keyword but, as asserted below, keeps the previous one.
        viewModel.clearKeyword()
        viewModel.performSearch()
        // The main looper is drained, real time is given to background work, then the looper is
        // drained again, so a search started off the main thread would have reached the backend.
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(300)
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(before, counts.toString())
        assertEquals("library", viewModel.getPreviousKeyword())
    }
}
