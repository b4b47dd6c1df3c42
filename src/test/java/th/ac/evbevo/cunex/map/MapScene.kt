package th.ac.evbevo.cunex.map

import android.app.Activity
import android.content.Intent

import com.google.gson.JsonObject

import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

import th.ac.evbevo.cunex.Host
import th.ac.evbevo.cunex.shared.Scene

/**
 * The map tests' scene: the backend stand-in at its seed, a student signed in, and the map screens with
 * the map stand-in that the host hands their map fragments.
 */
object MapScene {

    val app get() = RuntimeEnvironment.getApplication()

    fun signIn(vararg granted: String) {
        Scene.reset()
        Scene.signIn("100231")
        shadowOf(app).grantPermissions(*granted)
    }

    /** The intent the app's own launcher builds when a screen calls it. */
    fun launchIntent(launch: (Activity) -> Unit): Intent {
        launch(Robolectric.buildActivity(Activity::class.java).setup().get())
        return checkNotNull(shadowOf(app).nextStartedActivity)
    }

    /**
     * The map that the map screen in front got from its map fragment; the student has refused the
     * location permission (the host's answer), so the map works from the campus (the screen's fallback).
     */
    fun mapReady(host: Host): MapStandIn = MapStandIn.of(host.settle().activity)

    fun state(section: String): JsonObject = Scene.backend.state().getAsJsonObject(section)
}
