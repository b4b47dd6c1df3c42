/*
 * Starts Koin when the application process is created, giving it the Android context and
 * privilegeModule so injected components can resolve their dependencies.
 */
package th.ac.evbevo.cunex.lib.privilege

import android.app.Application
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import org.koin.core.context.startKoin
import th.ac.evbevo.cunex.lib.privilege.module.privilegeModule

class PrivilegeApplication: Application() {
    override fun onCreate() {
        super.onCreate()
        startKoin {
            androidLogger()
            androidContext(this@PrivilegeApplication)
            modules(privilegeModule)
        }
    }
}
