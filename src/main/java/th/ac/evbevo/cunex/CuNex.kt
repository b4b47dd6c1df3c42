package th.ac.evbevo.cunex

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle

import java.lang.ref.WeakReference

import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin

import th.ac.evbevo.cunex.globalsearch.globalSearchModule
import th.ac.evbevo.cunex.lib.privilege.module.privilegeModule
import th.ac.evbevo.cunex.service.ClientService
import th.ac.evbevo.cunex.smartmap.smartMapModule
import th.ac.evbevo.cunex.utils.AnalyticLog

/**
 * The application: keeps the app context and the activity in front for code without one, starts
 * Koin with the modules the screens inject from, and builds the API facades.
 */
open class CuNex : Application() {

    override fun onCreate() {
        super.onCreate()
        appContext = applicationContext
        AnalyticLog.init(this)
        registerActivityLifecycleCallbacks(object : ActivityLifecycleCallbacks {
            // Activities started and not yet stopped: 0 means the app went to the background.
            private var started = 0
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
            override fun onActivityStarted(activity: Activity) { started++ }
            override fun onActivityResumed(activity: Activity) {
                currentActivity = WeakReference(activity)
            }
            override fun onActivityPaused(activity: Activity) {
                if (currentActivity?.get() == activity) currentActivity = null
            }
            override fun onActivityStopped(activity: Activity) {
                // The queued analytics go up in one batch each time the app leaves the screen.
                if (--started == 0) AnalyticLog.postAnalytics(activity.applicationContext, "analyticLog.json")
            }
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {}
        })
        stopKoin()
        startKoin {
            androidContext(this@CuNex)
            modules(listOf(globalSearchModule, smartMapModule, privilegeModule))
        }
        ClientService.refresh(this)
    }

    companion object {
        @get:JvmName("appContextValue")
        var appContext: Context? = null

        private var currentActivity: WeakReference<Activity>? = null

        fun getAppContext(): Context? = appContext

        fun getCurrentActivity(): WeakReference<Activity>? = currentActivity
    }
}
