package th.ac.evbevo.cunex.partb

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

import th.ac.evbevo.cunex.Host
import th.ac.evbevo.cunex.activity.NewsDetailActivity
import th.ac.evbevo.cunex.activity.NotificationActivity
import th.ac.evbevo.cunex.activity.WebviewDetailActivity

/** B6: the notification inbox, from the bell on the home page. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1600dp")
class NotificationInboxTest {

    @Before
    fun setUp() {
        Scene.reset()
    }

    private var key = ""

    private fun inbox(): Host {
        key = Scene.signIn()
        val host = Scene.home()
        host.tap("img_notication").until { it.activity is NotificationActivity }
        return host.until { it.shows("มีค่าเล่าเรียนรอชำระ") || it.shows("Tuition is waiting for payment") }
    }

    @Test
    fun theInboxListsTheUsersNotificationsNewestFirstAndReadsThem() {
        val host = inbox()
        val screen = host.screen()
        val tuition = screen.indexOfFirst { it.contains("มีค่าเล่าเรียน") || it.contains("Tuition") }
        val survey = screen.indexOfFirst { it.contains("แบบสอบถาม") || it.contains("survey") }
        assertTrue(screen.toString(), tuition in 0 until survey)
        // Another person's notification is not in the list.
        assertTrue(!host.shows("ชวนวิ่งการกุศล") && !host.shows("Join the charity run"))
        // What was listed is read now: the badge the server counts is 0.
        assertEquals(0, Scene.call("POST", "notifybadge", key).asInt)
    }

    @Test
    fun aNewsNotificationOpensTheAnnouncement() {
        val host = inbox()
        host.tap(if (host.shows("ประกาศใหม่")) "ประกาศใหม่: เปิดรับสมัครทุนภาคต้น" else "New: first-term scholarships open")
            .until { it.activity is NewsDetailActivity }
        assertEquals("n1", host.activity.intent.getStringExtra(NewsDetailActivity.KEY_ID))
    }

    @Test
    fun theChatbotNotificationOpensTheAssistantOnTheFirstTap() {
        val host = inbox()
        host.tap(if (host.shows("ลองถามผู้ช่วย AI")) "ลองถามผู้ช่วย AI" else "Try the AI assistant")
            .until { it.activity is WebviewDetailActivity }
        assertTrue(host.activity.intent.getBooleanExtra("isAiChat", false))
    }
}
