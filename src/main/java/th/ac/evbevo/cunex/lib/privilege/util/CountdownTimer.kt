package th.ac.evbevo.cunex.lib.privilege.util

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * Counts down from a total in steps of an interval (both in milliseconds) and sends the time left
 * to countdownChannel after each step, ending with 0. The channel stays open across runs, so one
 * consumer receives the ticks of every later start(); a new start() or stop() ends the running one.
 */
class CountdownTimer {

    val countdownChannel = Channel<Long>(Channel.CONFLATED)

    private var job: Job? = null

    fun start(totalMillis: Long, intervalMillis: Long, scope: CoroutineScope, context: CoroutineContext) {
        stop()
        job = scope.launch(context) {
            var remaining = totalMillis
            countdownChannel.send(remaining.coerceAtLeast(0L))
            while (isActive && remaining > 0L) {
                delay(intervalMillis)
                remaining -= intervalMillis
                countdownChannel.send(remaining.coerceAtLeast(0L))
            }
        }
    }

    fun stop() {
        job?.cancel()
        job = null
    }
}
