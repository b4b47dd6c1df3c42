package th.ac.evbevo.cunex.shared

import android.os.Looper

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

import th.ac.evbevo.cunex.service.ClientService
import th.ac.evbevo.cunex.service.ErrorInfo
import th.ac.evbevo.cunex.service.RequestListener
import th.ac.evbevo.cunex.service.model.BooleanMoreMenuInfo
import th.ac.evbevo.cunex.utils.AppPref
import th.ac.evbevo.cunex.utils.LocaleHelper

/** The UserAPI facade sends the caller's session and reports failures as ErrorInfo. */
@RunWith(RobolectricTestRunner::class)
class ServiceLayerTest {

    @Before
    fun setUp() {
        Scene.reset()
    }

    /**
     * Records the listener's outcome; wait ends as soon as either field is non-null.
     */
    private class Answer<T> : RequestListener<T> {
        var result: T? = null
        var error: ErrorInfo? = null
        override fun onComplete(result: T) { this.result = result }
        override fun onError(errorInfo: ErrorInfo) { error = errorInfo }
    }

    /**
     * Idles the main looper every 20 ms so callbacks posted there can run; after 10000 ms check
     * throws IllegalStateException with "no answer".
     */
    private fun <T> wait(answer: Answer<T>) {
        val end = System.currentTimeMillis() + 10000
        while (answer.result == null && answer.error == null) {
            check(System.currentTimeMillis() < end) { "no answer" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun userApiCallsCarryTheSessionAndTheLanguage() {
        // The server answers for the account of the session sent (suspended) in the language sent (English).
        AppPref.setCurrentLanguage(Scene.context, LocaleHelper.LANGUAGE_ENG)
        // Signing in 100236 makes the request carry that suspended account's access key, so the
        // expected message follows from the session sent.
        Scene.signIn(user = "100236")
        val check = Answer<BooleanMoreMenuInfo>()
        ClientService.getUserAPI()!!.postOpenScholarshipCheck(check)
        wait(check)
        assertEquals("Your account is suspended", check.result!!.message)
    }

    @Test
    fun aRefusedCallReachesTheListenerAsAnError() {
        val topics = Answer<List<String>>()
        ClientService.getUserAPI()!!.getMyPushTopic(topics)
        wait(topics)
        assertEquals("HttpException Error code : 401", topics.error!!.message)
        assertTrue(topics.result == null)
    }
}
