/*
 * Sends raw touch events to the AI chat bubble on the home page to tell a tap from a drag. touch
 * builds a MotionEvent at one point, dispatches it to the bubble's frame and then recycles it. A
 * down and an up at the same point open the web chat, and the backend records that the chat
 * session was cleared. A move between them leaves the bubble where it was dropped, saves that
 * place, and opens no chat.
 */
package th.ac.evbevo.cunex.home

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

import th.ac.evbevo.cunex.R
import th.ac.evbevo.cunex.activity.WebviewDetailActivity
import th.ac.evbevo.cunex.utils.FaqsButton

/** The AI chat bubble on the home page. */
@RunWith(RobolectricTestRunner::class)
class AiChatTest {

    @Before
    fun setUp() {
        Scene.reset()
    }

    private fun touch(view: View, action: Int, x: Float, y: Float) {
        val now = SystemClock.uptimeMillis()
        // The down time and the event time are the same instant, and the last argument, the meta
        // state, is zero; only the action and the point differ between calls.
        val event = MotionEvent.obtain(now, now, action, x, y, 0)
        view.dispatchTouchEvent(event)
        event.recycle()
    }

    @Test
    fun aTapOnTheBubbleOpensTheAssistantOnAFreshChat() {
        Scene.signIn()
        val host = Scene.home()
        val bubble = host.activity.findViewById<View>(R.id.frame_layout_faqs)
        val picture = host.activity.findViewById<View>(R.id.btn_faqs)
        val x = picture.left + picture.width / 2f
        val y = picture.top + picture.height / 2f

        touch(bubble, MotionEvent.ACTION_DOWN, x, y)
        touch(bubble, MotionEvent.ACTION_UP, x, y)
        host.settle().until { it.activity is WebviewDetailActivity }

        assertTrue(host.activity.intent.getBooleanExtra("isAiChat", false))
        val link = host.activity.intent.getStringExtra("link")!!
        // The chat key is cut from the link's key parameter, up to the next &, and used to find
        // that chat in the backend state.
        val chat = Scene.backend.state().getAsJsonObject("aiChats").getAsJsonObject(link.substringAfter("key=").substringBefore("&"))
        // The page cleared the assistant's session before loading it.
        host.until { chat.get("cleared").asInt == 1 }
    }

    @Test
    fun aDraggedBubbleKeepsItsPlaceInsteadOfOpeningTheChat() {
        Scene.signIn()
        val host = Scene.home()
        val bubble = host.activity.findViewById<View>(R.id.frame_layout_faqs)
        val picture = host.activity.findViewById<View>(R.id.btn_faqs)
        val x = picture.left + picture.width / 2f
        val y = picture.top + picture.height / 2f

        touch(bubble, MotionEvent.ACTION_DOWN, x, y)
        // A 60-pixel move upward between down and up is what makes the gesture a drag and not a
        // tap.
        touch(bubble, MotionEvent.ACTION_MOVE, x, y - 60f)
        touch(bubble, MotionEvent.ACTION_UP, x, y - 60f)
        host.settle()

        assertTrue(host.activity !is WebviewDetailActivity)
        // No chat entry exists in the backend, so the drag never started a chat.
        assertEquals(0, Scene.backend.section("aiChats").size())
        val saved = FaqsButton.readExistingData(host.activity)
        // The stored position is checked to be not both zero, which shows that the drop point was
        // written.
        assertTrue("the dragged position is kept: $saved", saved.x != 0 || saved.y != 0)
    }
}
