package th.ac.evbevo.cunex.cardandnews

import android.content.Intent
import android.view.View
import android.widget.TextView

import com.google.gson.JsonParser

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

import th.ac.evbevo.cunex.Host
import th.ac.evbevo.cunex.R
import th.ac.evbevo.cunex.activity.WebviewDetailActivity
import th.ac.evbevo.cunex.activity.board.BoardActivity

/** The board: posts by tab, a post's comment thread, and a poster's page. */
@RunWith(RobolectricTestRunner::class)
class BoardTest {

    @Before
    fun setUp() {
        CardAndNewsScene.reset()
        CardAndNewsScene.signIn("100231")
    }

    private fun comments() = CardAndNewsScene.state("board").getAsJsonArray("comments").map { it.asJsonObject }

    private fun post(id: String) = CardAndNewsScene.state("board").getAsJsonArray("posts").map { it.asJsonObject }.first { it["id"].asString == id }

    @Test
    fun boardListsPostsByTabAndSavesOne() {
        val host = Host.start(Intent(CardAndNewsScene.context, BoardActivity::class.java)).until { it.shows("รับสมัครสต๊าฟ 50 คน") }
        assertTrue(host.scrollsTo("board_recycle", "ห้องอ่านหนังสือเปิด"))
        assertTrue(host.scrollsTo("board_recycle", "ชั้น 3 ปิดปรับปรุง"))

        // "Joined": the posts the user commented on (b1 only).
        host.tap(CardAndNewsScene.context.getString(R.string.post_join)).until { !it.shows("ชั้น 3 ปิดปรับปรุง") }
        assertTrue(host.shows("รับสมัครสต๊าฟ 50 คน"))
        assertFalse(host.scrollsTo("board_recycle", "ชั้น 3 ปิดปรับปรุง"))

        // "Saved": b1 is saved; the like of b3 is sent with the new state.
        host.tap(CardAndNewsScene.context.getString(R.string.post_favorite)).settle()
        assertTrue(host.shows("รับสมัครสต๊าฟ 50 คน"))
        assertFalse(host.shows("ร่วมโหวตกิจกรรม"))
        host.tap("favorite_btn").until { post("b1")["saves"].asJsonArray.size() == 0 }
        // "Add post" lists the channels, each with its button.
        host.tap("btn_add_post").tap("ขอประกาศ").until { it.activity is WebviewDetailActivity }
    }

    @Test
    fun clearingASearchScrolledToItsSecondPageListsTheNewestPostsAgain() {
        // 21 older posts hold "ติวสอบ": their search fills a page of 20 and a second of one.
        val posts = CardAndNewsScene.state("board").getAsJsonArray("posts")
        for (i in 1..21) posts.add(JsonParser.parseString("""{"id": "t$i", "poster": "p-lib", "date": "2024-01-${"%02d".format(i)} 10:00:00",
            "detail": {"th": "ติวสอบรอบ #${"%02d".format(i)}", "en": "Tutoring #$i"}, "likes": [], "saves": []}"""))
        val host = Host.start(Intent(CardAndNewsScene.context, BoardActivity::class.java)).until { it.shows("รับสมัครสต๊าฟ 50 คน") }
        host.type("edt_search", "ติวสอบ").key("edt_search").until { !it.shows("รับสมัครสต๊าฟ 50 คน") }
        assertTrue(host.scrollsTo("board_recycle", "ติวสอบรอบ #01"))
        host.tap("img_close")
        assertTrue(host.scrollsTo("board_recycle", "รับสมัครสต๊าฟ 50 คน"))
    }

    @Test
    fun commentThreadTakesACommentRefusesABannedOneAndDeletesTheUsersOwn() {
        val host = CardAndNewsScene.open("cunex://board?id=b1").until { it.shows("ปีที่แล้วสนุกมาก") }
        assertEquals("BoardDetailActivity", host.activity.javaClass.simpleName)
        assertTrue(host.shows("สนใจครับ สมัครที่ไหนครับ"))

        host.type("edt_send_message", "ขอสมัครด้วยคนครับ").tap("btn_send_message")
        host.until { it.shows("ขอสมัครด้วยคนครับ") }
        assertEquals("100231", comments().last()["user"].asString)
        assertEquals(4, comments().count { it["post"].asString == "b1" })

        // A comment with a banned word is refused with the board's warning, and kept out.
        host.type("edt_send_message", "free spam here").tap("btn_send_message")
        assertEquals(View.VISIBLE, host.view<View>("btn_edit_message").visibility)
        assertEquals(4, comments().count { it["post"].asString == "b1" })
        host.tap("btn_edit_message")

        // Empty text is not sent at all.
        host.type("edt_send_message", "").tap("btn_send_message")
        assertEquals(4, comments().count { it["post"].asString == "b1" })

        // The user's own comment is deleted from its menu, after a confirmation.
        host.tapInRow("ขอสมัครด้วยคนครับ", "group_moremenu").tap("txt_delete_comment")
        host.tap(CardAndNewsScene.context.getString(R.string.confirm)).until { !it.shows("ขอสมัครด้วยคนครับ") }
        assertEquals(3, comments().count { it["post"].asString == "b1" })
    }

    @Test
    fun anotherUsersCommentIsReportedWithAReason() {
        val host = CardAndNewsScene.open("cunex://board?id=b1").until { it.shows("สมัครแล้วค่ะ") }
        host.tapInRow("สมัครแล้วค่ะ", "group_moremenu").tap("txt_report_comment")
        // Without a reason nothing is sent.
        host.tap("txt_confirm")
        assertFalse(comments().first { it["id"].asString == "bc2" }.has("reports"))
        host.type("edt_report_comment", "ข้อความไม่เกี่ยวข้อง").tap("txt_confirm")
        val reported = comments().first { it["id"].asString == "bc2" }
        assertEquals("ข้อความไม่เกี่ยวข้อง", reported["reports"].asJsonArray[0].asJsonObject["text"].asString)
        assertTrue(reported["hidden"].asBoolean)

        // Its confirmation says so and closes with its button, back on the thread.
        assertTrue(host.shows(CardAndNewsScene.context.getString(R.string.cd_report_sent)))
        host.tap(CardAndNewsScene.context.getString(R.string.ok))
        assertTrue(host.shows("ปีที่แล้วสนุกมาก"))
    }

    @Test
    fun theCommentSheetsComeBackWhenTheScreenIsRecreated() {
        val host = CardAndNewsScene.open("cunex://board?id=b1").until { it.shows("สมัครแล้วค่ะ") }
        // The menu is made anew with the screen; without its caller a choice only closes it.
        host.tapInRow("สมัครแล้วค่ะ", "group_moremenu").recreate()
        host.tap("txt_report_comment")
        assertFalse(host.shows(CardAndNewsScene.context.getString(R.string.label_report_comment)))
        // The report sheet made anew still sends its report.
        host.tapInRow("สมัครแล้วค่ะ", "group_moremenu").tap("txt_report_comment").recreate()
        host.type("edt_report_comment", "ข้อความไม่เกี่ยวข้อง").tap("txt_confirm")
        assertEquals("ข้อความไม่เกี่ยวข้อง", comments().first { it["id"].asString == "bc2" }["reports"].asJsonArray[0].asJsonObject["text"].asString)
    }

    @Test
    fun likingAPostCountsItOnTheServer() {
        val host = CardAndNewsScene.open("cunex://board?id=b2").until { it.shows("ห้องอ่านหนังสือเปิดตลอดคืน") }
        host.tap("group_like_btn").until { post("b2")["likes"].asJsonArray.size() == 1 }
        assertEquals("1", host.text("like_counter"))
        // The header names the poster and the post's date; the name opens the poster's page by its code.
        assertEquals("หอสมุดกลาง", host.text("name_poster"))
        assertEquals(post("b2")["date"].asString, host.text("date_poster"))
        host.tap("name_poster").until { it.shows("Skip") }.tap("Skip").until { it.shows("ข่าวและบริการของหอสมุดกลาง") }
    }

    @Test
    fun unlikingAPostTheUserLikedTakesTheirLikeOffTheCount() {
        val host = CardAndNewsScene.open("cunex://board?id=b3").until { it.shows("ร่วมโหวตกิจกรรมที่อยากให้จัด") }
        assertEquals("1", host.text("like_counter"))
        host.tap("group_like_btn").until { post("b3")["likes"].asJsonArray.size() == 0 }
        assertEquals(View.GONE, host.view<View>("like_counter").visibility)
        host.tap("group_like_btn").until { post("b3")["likes"].asJsonArray.size() == 1 }
        assertEquals("1", host.text("like_counter"))
    }

    @Test
    fun aPosterPageListsThatPostersPosts() {
        val host = CardAndNewsScene.open("cunex://board-poster/view?id=p-lib").until { it.shows("ข่าวและบริการของหอสมุดกลาง") || it.shows("Skip") }
        // The page's first visit shows its tutorial over it.
        if (host.shows("Skip")) host.tap("Skip").until { it.shows("ข่าวและบริการของหอสมุดกลาง") }
        assertEquals("BoardPosterActivity", host.activity.javaClass.simpleName)
        host.until { it.shows("ห้องอ่านหนังสือเปิด") }
        assertTrue(host.shows("ชั้น 3 ปิดปรับปรุง"))
        assertFalse(host.shows("รับสมัครสต๊าฟ 50 คน"))
    }

    @Test
    fun unlikingAPostTheUserLikedInTheListTakesItsCountDown() {
        val host = Host.start(Intent(CardAndNewsScene.context, BoardActivity::class.java)).until { it.shows("รับสมัครสต๊าฟ 50 คน") }
        val b3 = "ร่วมโหวตกิจกรรมที่อยากให้จัด"
        assertTrue(host.scrollsTo("board_recycle", b3))
        // b3's one like is the user's own: unliking leaves none, liking again one.
        host.tapInRow(b3, "like_btn").until { post("b3")["likes"].asJsonArray.size() == 0 }
        assertEquals(View.GONE, host.inRow(b3, "like_counter").visibility)
        host.tapInRow(b3, "like_btn").until { post("b3")["likes"].asJsonArray.size() == 1 }
        assertEquals("1", (host.inRow(b3, "like_counter") as TextView).text.toString())
    }

    @Test
    fun unlikingACommentTheUserLikedTakesItsCountDown() {
        val host = CardAndNewsScene.open("cunex://board?id=b1").until { it.shows("สนใจครับ สมัครที่ไหนครับ") }
        val bc1 = "สนใจครับ สมัครที่ไหนครับ"
        assertEquals("1", (host.inRow(bc1, "like_counter") as TextView).text.toString())
        // bc1's one like is the user's own: unliking leaves none, liking again one.
        host.tapInRow(bc1, "group_like_btn").settle()
        assertEquals(View.GONE, host.inRow(bc1, "like_counter").visibility)
        host.tapInRow(bc1, "group_like_btn").settle()
        assertEquals("1", (host.inRow(bc1, "like_counter") as TextView).text.toString())
    }
}
