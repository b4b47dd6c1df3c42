/*
 * Hands push messages to MyFirebaseMessagingService the way the platform would. It then checks the
 * system notification, the in-app bar, the home badge and token registration. Messages are built
 * from string pairs, as a data payload. Where a tap is followed, the test takes the notification's
 * pending intent and starts the app with it through Host, then waits for the target screen. Most
 * cases sign in first, because routing and registration depend on the signed-in user.
 */
package th.ac.evbevo.cunex.shared

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import android.os.Looper

import com.google.firebase.messaging.RemoteMessage
import com.google.gson.JsonParser

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

import th.ac.evbevo.cunex.Host
import th.ac.evbevo.cunex.activity.EventCalendarActivity
import th.ac.evbevo.cunex.activity.HomeAcitivty
import th.ac.evbevo.cunex.activity.NewsDetailActivity
import th.ac.evbevo.cunex.activity.NewsDetailsForType2Activity
import th.ac.evbevo.cunex.service.messaging.MyFirebaseMessagingService
import th.ac.evbevo.cunex.utils.AppPref
import th.ac.evbevo.cunex.utils.UserPref

/** Push messages as the platform hands them to the app's messaging service. */
@RunWith(RobolectricTestRunner::class)
class PushTest {

    /**
     * A getter, so it always uses the context from the latest reset.
     */
    private val context get() = Scene.context
    /**
     * Robolectric's shadow of this manager records every posted notification.
     */
    private val notifications get() = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    @Before
    fun setUp() {
        Scene.reset()
    }

    /**
     * Puts each pair into a Bundle, and RemoteMessage reads the Bundle as the message's data.
     */
    private fun message(vararg data: Pair<String, String>): RemoteMessage {
        val bundle = Bundle()
        data.forEach { (key, value) -> bundle.putString(key, value) }
        return RemoteMessage(bundle)
    }

    /**
     * setupService creates the service and runs onCreate, as the platform does before delivering a
     * message.
     */
    private fun service() = Robolectric.setupService(MyFirebaseMessagingService::class.java)

    @Test
    fun aDataMessageShowsANotificationWhoseTapOpensItsTarget() {
        Scene.signIn()
        // All six keys are present, even the empty goto and gotoId, because a message missing keys
        // is dropped.
        service().onMessageReceived(message("scope" to "news2", "id" to "n-2", "title" to "CU news",
            "body" to "A new article", "goto" to "", "gotoId" to ""))

        // single fails unless exactly one notification was posted.
        val posted = shadowOf(notifications).allNotifications.single()
        // A notification posted on a channel that does not exist would not be shown on API 26 and
        // later.
        assertNotNull("posted on a channel that exists", notifications.getNotificationChannel(posted.channelId))
        assertEquals("CU news", posted.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("A new article", posted.extras.getString(Notification.EXTRA_TEXT))
        // savedIntent is the intent inside the PendingIntent. The tap first opens HomeAcitivty,
        // not the article itself.
        val tap = shadowOf(posted.contentIntent).savedIntent
        assertEquals(HomeAcitivty::class.java.name, tap.component!!.className)

        // Starting Home with the tap intent makes it route on to the article.
        val host = Host.start(tap).until { it.activity is NewsDetailsForType2Activity }
        assertEquals("n-2", host.activity.intent.getStringExtra(NewsDetailActivity.KEY_ID))
    }

    @Test
    fun aSecondNotificationOpensItsOwnTarget() {
        Scene.signIn()
        service().onMessageReceived(message("scope" to "news2", "id" to "n-2", "title" to "CU news",
            "body" to "A new article", "goto" to "", "gotoId" to ""))
        // A second message for another article, sent while the first notification is still posted.
        service().onMessageReceived(message("scope" to "news2", "id" to "n-3", "title" to "Open house",
            "body" to "Come and see", "goto" to "", "gotoId" to ""))

        // Only one notification remains, and its tap must carry the newer id. If the pending
        // intent kept the first extras, this tap would open n-2.
        val tap = shadowOf(shadowOf(notifications).allNotifications.single().contentIntent).savedIntent
        val host = Host.start(tap).until { it.activity is NewsDetailsForType2Activity }
        assertEquals("n-3", host.activity.intent.getStringExtra(NewsDetailActivity.KEY_ID))
    }

    @Test
    fun aToastMessageShowsAnInAppBarWhoseTapOpensItsTarget() {
        Scene.signIn()
        // Marks the intro as seen, so that Home is not covered by the first-time intro.
        AppPref.setShowAdsIntroFirstTime(context) // a returning user: no first-time intro over Home
        val host = Host.start().until { it.activity is HomeAcitivty }
        // For the toast scope the id carries the text shown in the bar, and goto names the screen
        // that a tap opens.
        service().onMessageReceived(message("scope" to "toast", "id" to "Your room is confirmed", "title" to "",
            "body" to "", "goto" to "calendar", "gotoId" to ""))

        // A toast message posts nothing to the notification shade.
        assertTrue("no system notification", shadowOf(notifications).allNotifications.isEmpty())
        // The bar is found by its text after the UI settles, and tapping it opens the calendar.
        host.settle().tap("Your room is confirmed").until { it.activity is EventCalendarActivity }
    }

    @Test
    fun aPushRefreshesTheBadgeOfTheHomeScreen() {
        Scene.signIn()
        AppPref.setShowAdsIntroFirstTime(context) // a returning user: no first-time intro over Home
        val host = Host.start().until { it.activity is HomeAcitivty }
        // The badge count before the push; the check below is relative, so any existing unread
        // items do not matter.
        val before = UserPref.getBadgeCount(context)
        // The server files the notification it pushes.
        val filed = JsonParser.parseString("""{"id": "nt-push", "user": "100231", "type": "news2", "referenceId": "n-3",
            "message": "Open house", "subMessage": "", "senderName": "CU NEX", "create": "2030-01-01 09:00:00",
            "isRead": false}""")
        // The notification is filed on the backend before the push, so the refresh that follows
        // finds one more unread item.
        Scene.backend.section("home").getAsJsonArray("notifications").add(filed)

        service().onMessageReceived(message("scope" to "news2", "id" to "n-3", "title" to "Open house",
            "body" to "Come and see", "goto" to "", "gotoId" to ""))
        // The badge rising by exactly one shows that Home fetched the notifications again after
        // the push.
        host.until { UserPref.getBadgeCount(context) == before + 1 }
    }

    @Test
    fun aMessageWithoutAllItsKeysIsDropped() {
        // goto and gotoId are missing, so the message is dropped and nothing is posted.
        service().onMessageReceived(message("scope" to "news2", "id" to "n-2", "title" to "CU news", "body" to "x"))
        assertTrue(shadowOf(notifications).allNotifications.isEmpty())
    }

    @Test
    fun aNewTokenIsRegisteredForTheSignedInUser() {
        Scene.signIn()
        service().onNewToken("token-abc")
        // Polls for up to 10 seconds while idling the main looper, until the backend has stored
        // the token.
        val end = System.currentTimeMillis() + 10000
        while (!Scene.backend.section("pushTokens").has("token-abc")) {
            check(System.currentTimeMillis() < end) { "the token never reached the server" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // The token is stored under the id of the signed-in user.
        assertEquals("100231", Scene.backend.section("pushTokens").getAsJsonObject("token-abc")["user"].asString)
    }
}
