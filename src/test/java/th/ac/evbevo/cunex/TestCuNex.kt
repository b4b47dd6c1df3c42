package th.ac.evbevo.cunex

import android.content.pm.PackageManager

import backend.Backend

/**
 * The app as the tests and the start command run it (robolectric.properties), started as the
 * platform starts it: the backend stand-in is up and the app pointed at it, and the manifest's
 * content providers (Firebase's start-up provider among them) are created before the app's
 * onCreate; Robolectric alone would create them on first use only.
 */
class TestCuNex : CuNex() {
    override fun onCreate() {
        Backend.shared()
        AndroidKeyStoreStandIn.install()
        packageManager.getPackageInfo(packageName, PackageManager.GET_PROVIDERS).providers?.forEach { provider ->
            contentResolver.acquireContentProviderClient(provider.authority)?.close()
        }
        super.onCreate()
    }
}
