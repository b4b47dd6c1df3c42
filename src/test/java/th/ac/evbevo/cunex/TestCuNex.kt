package th.ac.evbevo.cunex

import backend.Backend

/**
 * The app as the tests and the start command run it (robolectric.properties): the backend
 * stand-in is started, and the app pointed at it, before the app sets up its API clients.
 */
class TestCuNex : CuNex() {
    override fun onCreate() {
        Backend.shared()
        super.onCreate()
    }
}
