/*
 * A single shared ticker, reached through instant. Once started, it posts a MilliSecondsCount
 * carrying the current wall-clock time to the default EventBus every second, the first after one
 * second. isStarted makes repeat start calls do nothing; stop clears it and disposes the
 * subscription, so a later start subscribes again.
 */
package th.ac.evbevo.cunex.utils

import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.disposables.Disposable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus
import java.util.concurrent.TimeUnit

class CountdownController private constructor() {
    var isStarted: Boolean = false
    private var interval: Observable<Long> = Observable.interval(1, 1, TimeUnit.SECONDS)
    private val scheduler: Scheduler = Schedulers.newThread()
    private var disposable: Disposable? = null

    companion object {
        val instant = CountdownController()
    }

    private var countdown = 0

    fun start() {
        if (isStarted) return
        isStarted = true

        // observeOn delivers each tick, and so each post, on the Android main thread.
        disposable = interval
            .subscribeOn(scheduler)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // Skips building and posting an event when nothing listens for MilliSecondsCount.
                if(EventBus.getDefault().hasSubscriberForEvent(MilliSecondsCount::class.java)) {
                    EventBus.getDefault().post(MilliSecondsCount(System.currentTimeMillis()))
                }
                if(!isStarted) {
                    interval.unsubscribeOn(scheduler)
                }
            }

    }

    fun stop() {
        isStarted = false
        interval.unsubscribeOn(scheduler)
        disposable?.dispose()
        disposable = null
    }

    class MilliSecondsCount(val miliSecond: Long)
}
