package th.ac.evbevo.cunex.cardandnews

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager

import com.google.gson.JsonParser

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

import th.ac.evbevo.cunex.Host
import th.ac.evbevo.cunex.activity.MyNews2Bookmark
import th.ac.evbevo.cunex.activity.NewsDetailActivity
import th.ac.evbevo.cunex.activity.NewsListActivity

/**
 * News: the lists with search and bookmarks, an announcement's detail, a CU news
 * item with its bookmark and the older news screens.
 */
@RunWith(RobolectricTestRunner::class)
class NewsTest {

    @Before
    fun setUp() {
        CardAndNewsScene.reset()
        CardAndNewsScene.signIn("100231")
    }

    /**
     * Types into the search field and sends its keyboard key without waiting, so callers assert on
     * what that key leaves on screen.
     */
    private fun Host.search(text: String): Host {
        return type("edt_search", text).key("edt_search")
    }

    /**
     * The same id names the list on NewsListActivity (CU news and announcements) and on
     * MyNews2Bookmark, so one constant serves every list test here.
     */
    private val LIST = "recyclerViewResult"

    private fun saved() = CardAndNewsScene.state("news").getAsJsonObject("saved").getAsJsonArray("100231").map { it.asString }

    @Test
    fun cuNewsListSearchesAndOpensTheBookmarks() {
        val host = CardAndNewsScene.open("cuapp://news").until { it.shows("นิสิตวิศวฯ คว้ารางวัลหุ่นยนต์ระดับโลก") }
        assertEquals("NewsListActivity", host.activity.javaClass.simpleName)
        // `scrollsTo` scrolls back to position 0 before each search, so these two checks do not
        // depend on where the previous one left the list.
        assertTrue(host.scrollsTo(LIST, "เปิดหอสมุดกลาง 24 ชั่วโมงช่วงสอบ"))
        assertTrue(host.scrollsTo(LIST, "คอนเสิร์ตการกุศลประจำปี"))

        host.search("library")
        assertTrue(host.shows("เปิดหอสมุดกลาง 24 ชั่วโมงช่วงสอบ"))
        // False here means the swipes hit the list's end without the title, which is how a
        // filtered-out row is shown to be gone.
        assertFalse(host.scrollsTo(LIST, "นิสิตวิศวฯ คว้ารางวัลหุ่นยนต์ระดับโลก"))

        // A word no news has: the list gives way to the no-result view.
        host.search("xyzzy")
        assertEquals(View.VISIBLE, host.view<View>("layoutNoResult").visibility)

        // The bookmark icon leaves for MyNews2Bookmark; the wait on a saved title lets its first
        // load finish before the negative check below.
        host.tap("saved_icon").until { it.activity.javaClass.simpleName == "MyNews2Bookmark" }
        host.until { it.shows("งานวิจัยวัคซีนใหม่จากคณะแพทย์") }
        // A title that is not in the saved array never turns up, so this shows the bookmark list
        // holds only saved items.
        assertFalse(host.scrollsTo(LIST, "คอนเสิร์ตการกุศลประจำปี"))
    }

    /** Adds 50 CU news items older than the seed's, "ข่าวเก่า #01" the oldest; gives their ids. */
    private fun addOldNews() = (1..50).map { i ->
        CardAndNewsScene.state("news").getAsJsonArray("items").add(JsonParser.parseString("""{"id": "m$i", "type": "2", "publish": "2023-01-01 10:${"%02d".format(i)}:00",
            "title": {"th": "ข่าวเก่า #${"%02d".format(i)}", "en": "Old news #$i"}, "data": {"th": "", "en": ""}, "img": "{host}/files/news-n201.png"}"""))
        "m$i"
    }

    @Test
    fun cuNewsListKeepsItsFirstPageWhenTheNextPageLoads() {
        // The first page of 50 ends among the older items, the second holds the last four.
        addOldNews()
        // Each added item's minute is its number, e.g. i = 7 gives "10:07:00" and "ข่าวเก่า #07",
        // so #01 is the oldest of them.
        val host = CardAndNewsScene.open("cuapp://news").until { it.shows("นิสิตวิศวฯ คว้ารางวัลหุ่นยนต์ระดับโลก") }
        // Swiped to its end, the list loads the second page.
        repeat(3) { host.scroll(LIST) }
        // #01 being the oldest sits on the second page, so seeing it proves that page loaded after
        // the three scrolls.
        assertTrue(host.shows("ข่าวเก่า #01"))
        // Reaching the newest title again from the top proves the first page's rows stayed when
        // the second page was added.
        assertTrue(host.scrollsTo(LIST, "นิสิตวิศวฯ คว้ารางวัลหุ่นยนต์ระดับโลก"))
    }

    @Test
    fun bookmarksKeepTheirFirstPageWhenTheNextPageLoads() {
        // 51 bookmarks: n203, then the 50 older items; the second page holds "ข่าวเก่า #50".
        val saved = CardAndNewsScene.state("news").getAsJsonObject("saved").getAsJsonArray("100231")
        // The 50 ids go after the seed's "n203", giving 51 bookmarks, one more than a page.
        addOldNews().forEach { saved.add(it) }
        val host = Host.start(Intent(CardAndNewsScene.context, MyNews2Bookmark::class.java)).until { it.shows("งานวิจัยวัคซีนใหม่จากคณะแพทย์") }
        repeat(3) { host.scroll(LIST) }
        assertTrue(host.shows("ข่าวเก่า #50"))
        assertTrue(host.scrollsTo(LIST, "งานวิจัยวัคซีนใหม่จากคณะแพทย์"))
    }

    @Test
    fun announcementsShowAGridAndTheRecommendedPager() {
        // Home's search finds the announcements among the menus.
        val host = CardAndNewsScene.startSignedIn().searchFromHome("announcement").until { it.shows("ประกาศ") || it.shows("Announcements") }
        // The menu result is tapped by whichever label the app's language shows; the wait needs
        // both the announcement list screen and a loaded row.
        host.tap(if (host.shows("ประกาศ")) "ประกาศ" else "Announcements").until { it.activity is NewsListActivity && it.shows("ประกาศปิดภาคการศึกษา 2/2566") }
        assertTrue(host.scrollsTo(LIST, "งดจ่ายไฟฟ้าอาคารมหาจักรี"))
        assertTrue(host.scrollsTo(LIST, "ตารางรถโดยสารภายในช่วงสอบ"))
        assertEquals(View.VISIBLE, host.view<View>("container_recommend").visibility)
        host.search("bus")
        assertTrue(host.shows("ตารางรถโดยสารภายในช่วงสอบ"))
        assertFalse(host.scrollsTo(LIST, "งดจ่ายไฟฟ้าอาคารมหาจักรี"))

        // The pager's right-hand recommendation opens its announcement.
        host.tap("รับสมัครทุนแลกเปลี่ยนต่างประเทศ").until { it.activity is NewsDetailActivity && it.shows("สำนักบริหารวิเทศสัมพันธ์") }
    }

    @Test
    fun announcementDetailShowsItsTextAndRelatedNews() {
        // This link form opens NewsDetailActivity for id n101; the wait is on text from the
        // announcement's body.
        val host = CardAndNewsScene.open("cunex://news/view?id=n101").until { it.shows("สำนักงานการทะเบียน") }
        assertEquals("NewsDetailActivity", host.activity.javaClass.simpleName)
        assertTrue(host.shows("ประกาศปิดภาคการศึกษา 2/2566"))
        assertTrue(host.shows("รับสมัครทุนแลกเปลี่ยนต่างประเทศ"))
        assertTrue(host.shows("งดจ่ายไฟฟ้าอาคารมหาจักรี"))
        // With the item found, the not-found layout stays gone; the unknown-id test below waits
        // for the opposite.
        assertEquals(View.GONE, host.view<View>("layout_not_found").visibility)

        // A related item opens in another NewsDetailActivity rather than a different screen.
        host.tap("รับสมัครทุนแลกเปลี่ยนต่างประเทศ").until { it.shows("สำนักบริหารวิเทศสัมพันธ์") }
        assertEquals("NewsDetailActivity", host.activity.javaClass.simpleName)
    }

    @Test
    fun swipingToTheSecondPictureLightsTheSecondDot() {
        val host = CardAndNewsScene.open("cunex://news/view?id=n101").until { it.shows("สำนักงานการทะเบียน") }
        // The user swipes the announcement's pictures to the second of its two.
        host.view<ViewPager>("view_pager").setCurrentItem(1, false)
        // Settling lets the indicator rebind after the page change before its dot widths are read.
        host.settle()
        val dots = host.view<RecyclerView>("viewpager_indicator")
        // The second dot, on the current page, is the wider one: 42 against 20 for the first.
        assertEquals(20, dots.getChildAt(0).layoutParams.width)
        assertEquals(42, dots.getChildAt(1).layoutParams.width)
    }

    @Test
    fun anUnknownAnnouncementShowsNotFound() {
        val host = Host.start(Intent(CardAndNewsScene.context, NewsDetailActivity::class.java).putExtra(NewsDetailActivity.KEY_ID, "n999"))
            .until { it.view<View>("layout_not_found").visibility == View.VISIBLE }
        assertFalse(host.shows("สำนักงานการทะเบียน"))
    }

    @Test
    fun cuNewsDetailIsSavedAndUnsaved() {
        // The `news2` link form opens the CU news item in NewsDetailsForType2Activity.
        val host = CardAndNewsScene.open("cunex://news2?id=n201").until { it.shows("นิสิตวิศวฯ คว้ารางวัลหุ่นยนต์ระดับโลก") }
        assertEquals("NewsDetailsForType2Activity", host.activity.javaClass.simpleName)
        assertEquals(View.VISIBLE, host.view<View>("img_share").visibility)

        host.tap("img_save").until { saved().contains("n201") }
        assertEquals(listOf("n201", "n203"), saved())
        host.tap("img_save").until { !saved().contains("n201") }
        assertEquals(listOf("n203"), saved())
    }

    @Test
    fun olderNewsDetailShowsTheSameAnnouncement() {
        // The older detail screen takes its id under NewsDetailActivity's KEY_ID.
        val host = Host.start(
            Intent(CardAndNewsScene.context, th.ac.evbevo.cunex.activity.NewsDetailActivity_backup::class.java)
                .putExtra(NewsDetailActivity.KEY_ID, "n102")
        ).until { it.shows("รับสมัครทุนแลกเปลี่ยนต่างประเทศ") }
        assertTrue(host.shows("เปิดรับสมัครทุนแลกเปลี่ยน 30 ทุน"))
    }

    @Test
    fun olderStoryStyleDetailShowsANewsItem() {
        // A news id given to the story viewer; the wait on both texts is this test's only check.
        Host.start(
            Intent(CardAndNewsScene.context, th.ac.evbevo.cunex.activity.StoryDetailActivity::class.java)
                .putExtra(th.ac.evbevo.cunex.activity.StoryDetailActivity.KEY_ID, "n104")
        ).until { it.shows("ตารางรถโดยสารภายในช่วงสอบ") && it.shows("ฝ่ายกายภาพ") }
    }
}
