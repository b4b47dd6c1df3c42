package th.ac.evbevo.cunex.partm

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

/** M7: the UserAPI facade sends the caller's session and reports failures as ErrorInfo. */
@RunWith(RobolectricTestRunner::class)
class ServiceLayerTest {

    @Before
    fun setUp() {
        Scene.reset()
    }

    private class Answer<T> : RequestListener<T> {
        var result: T? = null
        var error: ErrorInfo? = null
        override fun onComplete(result: T) { this.result = result }
        override fun onError(errorInfo: ErrorInfo) { error = errorInfo }
    }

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
        Scene.signIn()
        val topics = Answer<List<String>>()
        ClientService.getUserAPI()!!.getMyPushTopic(topics)
        wait(topics)
        assertEquals(listOf("cunex-all", "cunex-student", "faculty-21"), topics.result)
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
