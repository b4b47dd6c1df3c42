/*
 * Builds ACTION_VIEW intents for MainActivity from link strings and checks where they lead in two
 * ways. The first starts the app through Host and waits for the target screen. The second only
 * builds MainActivity, without running its lifecycle, and asks checkOpenByScheme which ActionInfo
 * it picks. Scene.reset() before each case leaves the user signed out unless the case signs in.
 */
package th.ac.evbevo.cunex.shared

import android.content.Intent
import android.net.Uri

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

import th.ac.evbevo.cunex.Host
import th.ac.evbevo.cunex.MainActivity
import th.ac.evbevo.cunex.activity.NewsDetailActivity
import th.ac.evbevo.cunex.activity.NewsDetailsForType2Activity
import th.ac.evbevo.cunex.utils.SchemeUtils

/** Cuapp:// and cunex:// links handed to MainActivity. */
@RunWith(RobolectricTestRunner::class)
class DeepLinkTest {

    @Before
    fun setUp() {
        Scene.reset()
    }

    /**
     * The link is sent as the platform would deliver it: the VIEW action with the URI as data.
     */
    private fun link(uri: String) = Intent(Scene.context, MainActivity::class.java)
        .setAction(Intent.ACTION_VIEW).setData(Uri.parse(uri))

    @Test
    fun aNewsLinkOpensTheArticleAfterTheStartChecks() {
        Scene.signIn()
        // Signing in lets the start checks pass, so the app goes on to the article screen.
        val host = Host.start(link("cuapp://news2?id=n-1")).until { it.activity is NewsDetailsForType2Activity }
        // The id from the query string reaches the article screen under KEY_ID.
        assertEquals("n-1", host.activity.intent.getStringExtra(NewsDetailActivity.KEY_ID))
    }

    @Test
    fun aLinkWhileSignedOutAsksForTheSignInFirst() {
        val host = Host.start(link("cuapp://payment"))
        // When signed out, the app marks its intent with show_alert instead of following the link;
        // false is the default if the extra is missing.
        assertTrue(host.activity.intent.getBooleanExtra("show_alert", false))
    }

    @Test
    fun theMostSpecificPatternWins() {
        // get() without setup runs no lifecycle, so only the link parsing is tested.
        fun action(uri: String): MainActivity.ActionInfo? =
            Robolectric.buildActivity(MainActivity::class.java, link(uri)).get().checkOpenByScheme()

        assertEquals(SchemeUtils.ACTION.OPEN_NEWS_2.customAction, action("cuapp://news2?id=7")!!.actionType)
        assertEquals("7", action("cuapp://news2?id=7")!!.result)
        // Without an id, a news link maps to the news tab rather than to one article.
        assertEquals(SchemeUtils.ACTION.OPEN_NEWS_TAB.customAction, action("cuapp://news")!!.actionType)
        assertEquals(SchemeUtils.ACTION.OPEN_EMERGENCY_NOW.customAction, action("cuapp://emergency/now")!!.actionType)
        val debit = action("cunex://cunex.issuedebitcard/appswitch?cunex.issuedebitcard_status=success")!!
        // The status query parameter becomes the result: "success" here.
        assertEquals("issuedebitcard" to "success", debit.actionType to debit.result)
        // With no status parameter the result falls back to "fail".
        assertEquals("fail", action("cunex://issuedebitcard/appswitch")!!.result)
        // Routes that need an id fall through without one; a link nothing knows is no link.
        assertNull(action("cunex://mevent/code"))
        // A host no pattern matches gives null, not a default action.
        assertNull(action("cunex://nowhere"))
    }
}
