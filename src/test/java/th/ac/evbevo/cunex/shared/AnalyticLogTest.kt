/*
 * Checks AnalyticLog against Scene's fake backend. Entries are appended to analyticLog.json in the
 * app's files directory. They are read back with readExistingData and posted either by
 * postAnalytics or by the app leaving the screen. Each case starts from Scene.reset(), so nothing
 * carries over between cases. Whether anything is sent depends on sign-in; whether the queue is
 * sent or dropped depends on its size.
 */
package th.ac.evbevo.cunex.shared

import android.app.Activity
import android.os.Looper

import java.io.File

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

import th.ac.evbevo.cunex.service.req.ReqAnalyticLogData
import th.ac.evbevo.cunex.utils.AnalyticLog
import th.ac.evbevo.cunex.utils.AppUtils
import th.ac.evbevo.cunex.utils.DataWrapper

/** User actions are queued in analyticLog.json and go up in one batch when the app leaves the screen. */
@RunWith(RobolectricTestRunner::class)
class AnalyticLogTest {

    /**
     * A getter, so each use reads the context Scene holds after the latest reset.
     */
    private val context get() = Scene.context

    @Before
    fun setUp() {
        Scene.reset()
    }

    /**
     * Counts the entries still waiting in the file.
     */
    private fun queued(): Int = AnalyticLog.readExistingData(context, "analyticLog.json").data.size

    /**
     * Polls for up to 10 seconds. It idles the main looper so that posted callbacks run, and stops
     * once the backend has at least the given number of records and has been quiet for 100 ms.
     */
    private fun waitForServer(entries: Int) {
        val end = System.currentTimeMillis() + 10000
        while (Scene.backend.list("analyticLog").size() < entries || !Scene.backend.quiet(100)) {
            // On timeout, check throws IllegalStateException with this message.
            check(System.currentTimeMillis() < end) { "the log never reached the server" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // A last idle lets the success callback clear the local queue before the file is read.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun entriesQueuedOnScreenGoUpWhenTheAppLeavesTheScreen() {
        Scene.signIn()
        // A bare activity is enough; its pause and stop stand for the app leaving the screen.
        val screen = Robolectric.buildActivity(Activity::class.java).setup()
        AnalyticLog.addNewData(context, ReqAnalyticLogData("tab_change", "1", user = AppUtils.profileInfo!!.user))
        AnalyticLog.addNewData(context, ReqAnalyticLogData("news2", "n-7", user = AppUtils.profileInfo!!.user, source = "push"))
        assertEquals(2, queued())

        // Stopping the only visible activity is what starts the upload; no post call is made here.
        screen.pause().stop()
        waitForServer(2)

        val log = Scene.backend.list("analyticLog")
        assertEquals("tab_change", log[0].asJsonObject["action"].asString)
        assertEquals("push", log[1].asJsonObject["source"].asString)
        assertEquals("100231", log[1].asJsonObject["user"].asString)
        // Each entry on the server carries the app's version, added when it is sent.
        assertEquals("1066048", log[1].asJsonObject["appVersion"].asString)
        // After a successful upload the queue file holds no entries.
        assertEquals(0, queued())
    }

    @Test
    fun withoutASignInNothingIsSentAndTheQueueIsKept() {
        AnalyticLog.addNewData(context, ReqAnalyticLogData("login_thai"))
        // With no signed-in profile the post returns without sending, so the one entry stays
        // queued.
        AnalyticLog.postAnalytics(context, "analyticLog.json")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, queued())
        assertEquals(0, Scene.backend.list("analyticLog").size())
    }

    @Test
    fun aQueueOfAHundredOrMoreIsDroppedUnsent() {
        Scene.signIn()
        // 100 entries is enough to reach the size at which the queue is emptied rather than sent.
        repeat(100) { AnalyticLog.addNewData(context, ReqAnalyticLogData("tab_change", "$it")) }
        AnalyticLog.postAnalytics(context, "analyticLog.json")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0, queued())
        assertEquals(0, Scene.backend.list("analyticLog").size())
    }

    @Test
    fun anEntryBeforeTheLogExistsOnlyStartsAnEmptyLog() {
        // Removing the file gives a start with no log at all.
        File(context.filesDir, "analyticLog.json").delete()
        AnalyticLog.addNewData(context, ReqAnalyticLogData("setting_lang"))
        assertTrue(File(context.filesDir, "analyticLog.json").exists())
        // The first entry only creates the file, and the file then reads back as an empty wrapper;
        // the entry itself is not stored.
        assertEquals(DataWrapper(ArrayList()), AnalyticLog.readExistingData(context, "analyticLog.json"))
    }
}
