package th.ac.evbevo.cunex.partj

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager

import com.google.android.gms.maps.SupportMapFragment
import com.google.gson.JsonObject

import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

import th.ac.evbevo.cunex.Host
import th.ac.evbevo.cunex.R
import th.ac.evbevo.cunex.partm.Scene
import th.ac.evbevo.cunex.smartmap.ui.activity.SmartMapActivity

/**
 * Part J's scene: the backend stand-in at its seed, a student signed in, and the map screens given
 * the map stand-in.
 */
object MapScene {

    val app get() = RuntimeEnvironment.getApplication()

    fun signIn(vararg granted: String) {
        Scene.reset()
        Scene.signIn("100231")
        MapStandIn.installFactories()
        shadowOf(app).grantPermissions(*granted)
    }

    /** The intent the app's own launcher builds when a screen calls it. */
    fun launchIntent(launch: (Activity) -> Unit): Intent {
        launch(Robolectric.buildActivity(Activity::class.java).setup().get())
        return checkNotNull(shadowOf(app).nextStartedActivity)
    }

    /**
     * The map of the smart map screen in front gets ready; the student then refuses the location
     * permission, so the map works from the campus (the screen's fallback).
     */
    fun mapReady(host: Host): MapStandIn {
        val activity = host.activity as SmartMapActivity
        val fragment = activity.supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment
        val map = MapStandIn()
        MapStandIn.addLocationButton(fragment)
        activity.onMapReady(map.map)
        host.settle()
        val asked = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        activity.onRequestPermissionsResult(100, asked, intArrayOf(PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED))
        host.settle()
        return map
    }

    fun state(section: String): JsonObject = Scene.backend.state().getAsJsonObject(section)
}
