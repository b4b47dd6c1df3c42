/*
 * Tests NotificationActivity opened from the home bell: the order of items, filtering to the
 * signed-in user, marking items read, and where items lead. inbox() signs in the seed student,
 * taps the bell and waits for the tuition item, so each test begins with the list loaded.
 */
package th.ac.evbevo.cunex.home

import android.view.View
import android.widget.TextView

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

import th.ac.evbevo.cunex.Host
import th.ac.evbevo.cunex.R
import th.ac.evbevo.cunex.activity.HomeAcitivty
import th.ac.evbevo.cunex.activity.NewsDetailActivity
import th.ac.evbevo.cunex.activity.NotificationActivity
import th.ac.evbevo.cunex.activity.WebviewDetailActivity

/** The notification inbox, from the bell on the home page. */
@RunWith(RobolectricTestRunner::class)
class NotificationInboxTest {

    @Before
    fun setUp() {
        Scene.reset()
    }

    private fun inbox(): Host {
        Scene.signIn()
        val host = Scene.home()
        host.tap("img_notication").until { it.activity is NotificationActivity }
        // Waiting for the tuition item stands in for the whole list having loaded.
        return host.until { it.shows("มีค่าเล่าเรียนรอชำระ") || it.shows("Tuition is waiting for payment") }
    }

    @Test
    fun theInboxListsTheUsersNotificationsNewestFirstAndReadsThem() {
        val host = inbox()
        // Items are located by their index in the screen's texts, so a lower index means higher on
        // screen.
        val screen = host.screen()
        val tuition = screen.indexOfFirst { it.contains("มีค่าเล่าเรียน") || it.contains("Tuition") }
        val chatbot = screen.indexOfFirst { it.contains("ลองถามผู้ช่วย AI") || it.contains("AI assistant") }
        // Passes only if both are found and tuition comes first; a missing tuition gives -1, and a
        // missing chatbot gives an empty range. Newest first means tuition is the newer item.
        assertTrue(screen.toString(), tuition in 0 until chatbot)
        // Another person's notification is not in the list.
        assertTrue(!host.shows("ชวนไปคอนเสิร์ตการกุศล") && !host.shows("Come to the charity concert"))
        // What was listed is read now: back home, the badge the app fetches again counts none.
        host.back().until { it.activity is HomeAcitivty }
        val badge = host.activity.findViewById<TextView>(R.id.badge_notification)
        // The badge is waited on, not read once, because home fetches the count again after coming
        // back.
        host.until { badge.text.toString() == "0" }
        // With a count of 0, the badge is not shown.
        assertTrue(badge.visibility != View.VISIBLE)
    }

    @Test
    fun aNewsNotificationOpensTheAnnouncement() {
        val host = inbox()
        // The check looks for the Thai prefix alone; the tapped label is the full title.
        host.tap(if (host.shows("ประกาศใหม่")) "ประกาศใหม่: รับสมัครทุนแลกเปลี่ยนต่างประเทศ" else "New: exchange scholarships open")
            .until { it.activity is NewsDetailActivity }
        // n102 is the same announcement the search for the scholarship keyword opens.
        assertEquals("n102", host.activity.intent.getStringExtra(NewsDetailActivity.KEY_ID))
        host.until { it.shows("รับสมัครทุนแลกเปลี่ยนต่างประเทศ") || it.shows("Exchange scholarships open") }
    }

    @Test
    fun theChatbotNotificationOpensTheAssistantOnTheFirstTap() {
        val host = inbox()
        // A single tap must open the page; no second tap is made.
        host.tap(if (host.shows("ลองถามผู้ช่วย AI")) "ลองถามผู้ช่วย AI" else "Try the AI assistant")
            .until { it.activity is WebviewDetailActivity }
        assertTrue(host.activity.intent.getBooleanExtra("isAiChat", false))
    }
}
