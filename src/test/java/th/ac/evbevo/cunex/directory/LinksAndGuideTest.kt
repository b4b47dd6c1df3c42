/*
 * Exercises the useful-links screen with its favourites and their cap, and the survival guide's
 * search, likes, reading count and suggestion form. Changes are checked in the scene's backend
 * JSON and not only on screen, through the favourites arrays stored for the signed-in student.
 * tapInRow finds a row by its text and taps a child view inside that row, because the add and like
 * buttons carry no text of their own.
 */
package th.ac.evbevo.cunex.directory

import android.view.View
import android.widget.Spinner

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

import th.ac.evbevo.cunex.Host
import th.ac.evbevo.cunex.R
import th.ac.evbevo.cunex.culinks.ui.CULinksActivity
import th.ac.evbevo.cunex.calendar.CalendarAndDirectoryScene
import th.ac.evbevo.cunex.calendar.CalendarAndDirectoryScene.rows
import th.ac.evbevo.cunex.survivial.MyFavSurvivalActivity
import th.ac.evbevo.cunex.survivial.SurvivalGuideActivity
import th.ac.evbevo.cunex.survivial.SurvivalSuggestAvtivity
import th.ac.evbevo.cunex.survivial.holder.SurvivalGuideWebviewDetailActivity

/** The useful links with their favourites, and the survival guide. */
@RunWith(RobolectricTestRunner::class)
class LinksAndGuideTest {

    @Before
    fun setUp() {
        CalendarAndDirectoryScene.reset()
        CalendarAndDirectoryScene.signIn()
    }

    /**
     * Reads the link ids saved for the signed-in student in their stored order; the tests compare
     * whole lists, so the order matters.
     */
    private fun myLinks() = CalendarAndDirectoryScene.backend.section("cuLinks").getAsJsonObject("favorites")
        .getAsJsonArray(CalendarAndDirectoryScene.SOMCHAI).map { it.asString }

    private fun tapInRow(host: Host, listId: Int, text: String, viewId: Int): Host {
        val list = CalendarAndDirectoryScene.shownList(host, listId)!!
        // If no row contains the text, indexOfFirst gives -1.
        val row = CalendarAndDirectoryScene.row(list, rows(host, listId).indexOfFirst { it.contains(text) })!!
        return host.tap(row.findViewById<View>(viewId))
    }

    @Test
    fun linksByCategoryAndFavouritesSaved() {
        val host = CalendarAndDirectoryScene.open(CULinksActivity::class.java)
            .until { h -> rows(h, R.id.recyclerViewResult).any { it.contains("รถโดยสารภายใน") } }
        // One favourite tile and the "add more" tile.
        assertEquals(2, CalendarAndDirectoryScene.count(host, R.id.recyclerViewMyFav))

        // Picking a category narrows the list to its only link.
        host.tap("ชีวิตในมหาวิทยาลัย")
        assertEquals(1, rows(host, R.id.recyclerViewResult).size)
        assertTrue(rows(host, R.id.recyclerViewResult).single().contains("รถโดยสารภายใน"))

        // The edit label toggles edit mode: the first tap enters it, the row's add button adds the
        // link, and the second tap leaves and saves, with the new id after the one already saved.
        host.tap("txtEditMyFavourites")
        tapInRow(host, R.id.recyclerViewResult, "รถโดยสารภายใน", R.id.imgAddFav)
        host.tap("txtEditMyFavourites").until { myLinks() == listOf("link-reg", "link-bus") }
        // The tiles go from two to three: two favourites plus the add tile.
        assertEquals(3, CalendarAndDirectoryScene.count(host, R.id.recyclerViewMyFav))
    }

    @Test
    fun noMoreThanFourFavourites() {
        // A fifth link is made by copying the first one with a new id and title, before the screen
        // opens, so it is in the list the screen loads.
        CalendarAndDirectoryScene.backend.section("cuLinks").getAsJsonArray("items").let { items ->
            val extra = items[0].asJsonObject.deepCopy()
            extra.addProperty("id", "link-extra")
            extra.addProperty("title", "ลิงก์เพิ่มเติม")
            items.add(extra)
        }
        val host = CalendarAndDirectoryScene.open(CULinksActivity::class.java)
            .until { h -> rows(h, R.id.recyclerViewResult).size == 5 }
        host.tap("txtEditMyFavourites")
        // These three adds, with the favourite already saved, make four; the next add is the one
        // refused with the maximum alert.
        for (title in listOf("ห้องเรียนออนไลน์", "ศูนย์สุขภาพนิสิต", "รถโดยสารภายใน")) {
            tapInRow(host, R.id.recyclerViewResult, title, R.id.imgAddFav)
        }
        tapInRow(host, R.id.recyclerViewResult, "ลิงก์เพิ่มเติม", R.id.imgAddFav)
        assertTrue(host.shows(CalendarAndDirectoryScene.context.getString(R.string.alert_add_fav_max_item)))
        host.tap("Ok")
        // Leaving edit mode saves exactly four ids, and the refused link is not among them.
        host.tap("txtEditMyFavourites").until { myLinks().size == 4 }
        assertFalse(myLinks().contains("link-extra"))
    }

    private fun guides(host: Host) = rows(host, R.id.recyclerView)

    private fun myGuides() = CalendarAndDirectoryScene.backend.section("guides").getAsJsonObject("favorites")
        .getAsJsonArray(CalendarAndDirectoryScene.SOMCHAI).map { it.asString }

    @Test
    fun guideListSearchFavouriteAndRead() {
        val host = CalendarAndDirectoryScene.open(SurvivalGuideActivity::class.java)
            .until { h -> CalendarAndDirectoryScene.count(h, R.id.recyclerView) == 5 }
        // Typing filters the five guides down to one.
        host.type("edt_search", "หอพัก").until { h -> CalendarAndDirectoryScene.count(h, R.id.recyclerView) == 1 }
        assertTrue(guides(host).single().contains("หอพักนิสิต"))

        // The row's like image saves the guide's id among the student's favourite guides in the
        // backend.
        tapInRow(host, R.id.recyclerView, "หอพักนิสิต", R.id.like_img)
        host.until { myGuides().contains("guide-4") }

        host.tap("หอพักนิสิต").until { it.activity is SurvivalGuideWebviewDetailActivity }
        // Opening the guide adds one view in the backend; the safe call turns a missing views
        // field into null, so the wait keeps polling until the count is there.
        host.until { CalendarAndDirectoryScene.backend.section("guides").getAsJsonArray("items").map { it.asJsonObject }
            .single { it.get("id").asString == "guide-4" }.get("views")?.asInt == 1 }
        host.back()

        // The saved list holds two guides, the one just liked among them.
        host.tap("saved_icon").until { it.activity is MyFavSurvivalActivity && CalendarAndDirectoryScene.count(it, R.id.recyclerView) == 2 }
        assertTrue(rows(host, R.id.recyclerView).any { it.contains("หอพักนิสิต") })
    }

    @Test
    fun aSuggestionNeedsATitleDetailsAndCategory() {
        val host = CalendarAndDirectoryScene.open(SurvivalGuideActivity::class.java).settle()
        host.tap("txt_sugguestion").until { it.activity is SurvivalSuggestAvtivity }
        // A title alone is refused with the fill-in message; back dismisses it, and the title
        // stays typed, as the stored request below shows.
        host.type("edt_title", "ที่จอดจักรยาน").tap("btn_send_data")
        assertTrue(host.shows("please fill information"))
        host.back()

        host.type("edt_description", "จุดจอดจักรยานในมหาวิทยาลัย")
        // The category is chosen by the text of spinner item 1, not item 0.
        host.tap("spinner_category").tap(host.activity.findViewById<Spinner>(R.id.spinner_category).getItemAtPosition(1).toString())
        host.tap("btn_send_data")
        host.until { it.shows("ขอบคุณสำหรับคำแนะนำ") }
        // Exactly one request is stored, and its category is the chosen item's id, not the label
        // shown in the spinner.
        val request = CalendarAndDirectoryScene.backend.section("guides").getAsJsonArray("requests").single().asJsonObject
        assertEquals("g-life", request.get("category").asString)
        assertEquals("ที่จอดจักรยาน", request.get("title").asString)
    }
}
