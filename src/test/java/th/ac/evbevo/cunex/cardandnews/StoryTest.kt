package th.ac.evbevo.cunex.cardandnews

import android.app.Activity
import android.content.Intent
import android.net.Uri

import java.io.File

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

import th.ac.evbevo.cunex.Host
import th.ac.evbevo.cunex.R

/**
 * CU Story: the feed with categories, search and the video viewer, and a story sent
 * from the form through the preview to its review status.
 */
@RunWith(RobolectricTestRunner::class)
class StoryTest {

    @Before
    fun setUp() {
        // No sign-in here, since tests differ in which user they need and in whether the app
        // starts from the launcher or a link.
        CardAndNewsScene.reset()
    }

    private fun stories() = CardAndNewsScene.state("stories").getAsJsonArray("items").map { it.asJsonObject }

    /**
     * `first` throws when no story has the id, failing the test at once.
     */
    private fun story(id: String) = stories().first { it["id"].asString == id }

    /** Home's search for "story", then its CU Story menu result, until the feed has loaded. */
    private fun feed(user: String): Host = CardAndNewsScene.startSignedIn(user).searchFromHome("story")
        .until { it.shows("CU Story") }.tap("CU Story").until { it.shows("ฟุตบอลประเพณี") }

    /**
     * Compares the activity's simple class name, the same check other tests write out in full.
     */
    private fun Host.on(screen: String) = activity.javaClass.simpleName == screen

    @Test
    fun feedFiltersBySearchAndCategoryAndTheViewerLikesAStory() {
        val host = feed("100231")
        assertTrue(host.shows("วันแรกในมหาวิทยาลัย"))
        assertTrue(host.shows("ร้านข้าวมันไก่หน้าคณะ"))
        assertTrue(host.shows("กีฬา"))
        // A story still under review is not in the feed.
        assertFalse(host.shows("วิ่งรอบสระน้ำ"))

        // The keyboard's search key applies the typed word to the feed.
        host.type("edt_search", "football").key("edt_search")
        assertTrue(host.shows("ฟุตบอลประเพณี"))
        assertFalse(host.shows("วันแรกในมหาวิทยาลัย"))

        // The category is tapped by its label text.
        host.tap("อาหาร")
        host.until { it.shows("ร้านข้าวมันไก่หน้าคณะ") && !it.shows("ฟุตบอลประเพณี") }

        // The viewer opens at the story tapped; its like goes to the server.
        host.tap("image_view").until { it.activity.javaClass.simpleName == "StoryDetailActivity" }
        // The viewer is waited on until the tapped story's title shows.
        host.until { it.shows("ร้านข้าวมันไก่หน้าคณะ") }
        host.tap("like_button").until { story("s3")["like"].asInt == 8 }
        // Likes are kept per user; the liked id must be in 100231's list.
        assertTrue(CardAndNewsScene.state("stories").getAsJsonObject("likes").getAsJsonArray("100231").map { it.asString }.contains("s3"))
    }

    @Test
    fun aStoryLinkOpensTheViewerWithTheStoriesAfterIt() {
        // The link starts the app directly, so the sign-in has to be stored before it opens.
        CardAndNewsScene.signIn("100231")
        val host = CardAndNewsScene.open("cunex://story/watch?id=s2").until { it.shows("ฟุตบอลประเพณี") }
        assertEquals("StoryDetailActivity", host.activity.javaClass.simpleName)
        host.tap("save_button").until { story("s2")["save"].asInt == 9 }
        // A share the server confirms counts on the page at once.
        host.tap("share_button").until { it.text("share_txt") == "6" }
    }

    @Test
    fun aStoryIsSentFromTheFormThroughThePreviewAndWaitsForReview() {
        val host = feed("100231")
        // The create tile shows either the contact dialog or its accept button; the wait takes
        // whichever appears.
        host.tap("image_view").until { it.shows(CardAndNewsScene.context.getString(R.string.story_contact_title)) || it.view<android.view.View>("accept_button").isShown }
        host.tap("accept_button").until { it.activity.javaClass.simpleName == "StoryFormActivity" }

        // Preview without a video: the form says what is missing and stays.
        host.tap("preview_button")
        assertEquals("StoryFormActivity", host.activity.javaClass.simpleName)
        // The form names the missing field with the `video` string.
        assertTrue(host.shows(CardAndNewsScene.context.getString(R.string.video)))
        host.back()

        // 2048 bytes counting up and wrapping through `toByte` (e.g. 200 becomes -56); the size
        // check below compares against 2048.
        val video = File(CardAndNewsScene.context.cacheDir, "run.mp4").apply { writeBytes(ByteArray(2048) { it.toByte() }) }
        val cover = File(CardAndNewsScene.context.cacheDir, "run.png").apply { writeBytes(ByteArray(512) { 7 }) }
        pick(host, "video_layout", Uri.fromFile(video))
        host.until { CardAndNewsScene.backend.section("uploads").has("video-1.mp4") }
        pick(host, "cover_layout", Uri.fromFile(cover))
        host.until { CardAndNewsScene.backend.section("uploads").has("cover-1.png") }
        assertEquals(2048, CardAndNewsScene.backend.section("uploads").getAsJsonObject("video-1.mp4")["size"].asInt)

        host.tap("category_layout").until { it.shows("อาหาร") }
        host.tap("อาหาร")
        host.type("edit_title", "ก๋วยเตี๋ยวเรือ")
        host.type("edit_description", "ร้านก๋วยเตี๋ยวเรือหลังหอ")
        host.type("edit_phone", "0812345678")
        host.tap("preview_button").until { it.activity.javaClass.simpleName == "StoryPreviewActivity" }
        assertTrue(host.shows("ก๋วยเตี๋ยวเรือ"))

        host.tap("request_button").until { it.activity.javaClass.simpleName == "StoryStatusActivity" }
        val sent = stories().last()
        assertEquals("100231", sent["owner"].asString)
        assertEquals("review", sent["status"].asString)
        assertEquals("c3", sent["category"].asString)
        assertEquals("ก๋วยเตี๋ยวเรือ", sent["title"].asString)
        host.until { it.shows("รอตรวจสอบ") }

        // With one story waiting, the feed's create tile leads to its status instead of the form.
        host.tap("back_icon").until { it.on("StoryActivity") }
        // Tapping the create tile again now leads to the waiting story's status.
        host.tap("image_view").until { it.on("StoryStatusActivity") }
        // The status screen receives the story's id as the "id" extra.
        assertEquals(sent["id"].asString, host.activity.intent.getStringExtra("id"))
    }

    @Test
    fun aVideoWithATwoLetterNameIsUploaded() {
        val host = feed("100231")
        host.tap("image_view").until { it.shows(CardAndNewsScene.context.getString(R.string.story_contact_title)) || it.view<android.view.View>("accept_button").isShown }
        host.tap("accept_button").until { it.activity.javaClass.simpleName == "StoryFormActivity" }
        val video = File(CardAndNewsScene.context.cacheDir, "v1.mp4").apply { writeBytes(ByteArray(1024) { it.toByte() }) }
        pick(host, "video_layout", Uri.fromFile(video))
        host.until { CardAndNewsScene.backend.section("uploads").has("video-1.mp4") }
        assertEquals("v1.mp4", CardAndNewsScene.backend.section("uploads").getAsJsonObject("video-1.mp4")["filename"].asString)
    }

    @Test
    fun myStoriesListsOnlyTheUsersOwnAndCancelsOneUnderReview() {
        // User 100232 owns the story under review; the wait needs both the screen and that title.
        val host = feed("100232").tap("my_story_button").until { it.on("MyStoryActivity") && it.shows("วิ่งรอบสระน้ำ") }
        assertTrue(host.shows("วันแรกในมหาวิทยาลัย"))
        assertFalse(host.shows("ฟุตบอลประเพณี"))

        // The newest first: the story under review leads; its detail links to its status.
        host.tap("image_view").until { it.activity.javaClass.simpleName == "MyStoryDetailActivity" }
        host.until { it.shows("วิ่งรอบสระน้ำ") }
        host.tap("see_detail_btn").until { it.activity.javaClass.simpleName == "StoryStatusActivity" }
        host.until { it.shows("รอตรวจสอบ") }
        host.tap("cancel_button").tap("accept_button").until { story("s5")["status"].asString == "cancelled" }
    }

    @Test
    fun savedStoriesListTheUsersBookmarks() {
        // The saved list must hold 100231's bookmarks and no other story.
        val host = feed("100231").tap("saved_icon").until { it.on("StorySavedActivity") && it.shows("วันแรกในมหาวิทยาลัย") }
        assertTrue(host.shows("ร้านข้าวมันไก่หน้าคณะ"))
        assertFalse(host.shows("ฟุตบอลประเพณี"))
    }

    /** Taps [field], then answers the app's file chooser with [uri]. */
    private fun pick(host: Host, field: String, uri: Uri) {
        // The count before the tap makes the wait below end only on a new outgoing intent, not one
        // left from an earlier pick.
        val before = host.external.size
        host.tap(field).until { it.external.size > before }
        val request = host.external.last()
        assertEquals(Intent.ACTION_GET_CONTENT, request.action)
        // Robolectric delivers the result as if the chooser returned RESULT_OK with the file's URI
        // as data.
        shadowOf(host.activity).receiveResult(request, Activity.RESULT_OK, Intent().setData(uri))
        // Settling lets the activity handle the result before the caller waits for the upload.
        host.settle()
    }
}
