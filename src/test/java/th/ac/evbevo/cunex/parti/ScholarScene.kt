package th.ac.evbevo.cunex.parti

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup

import com.google.gson.JsonObject

import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

import th.ac.evbevo.cunex.Host
import th.ac.evbevo.cunex.partm.Scene
import th.ac.evbevo.cunex.service.ClientService

/**
 * Part I's scene: the backend stand-in at its seed, a student signed in, the app's API clients
 * pointed at the stand-in, and the backend's scholarship state to read.
 */
object ScholarScene {

    fun open(user: String, screen: Class<out Activity>, extras: Intent.() -> Unit = {}): Host {
        Scene.reset()
        Scene.signIn(user)
        ClientService.refresh(RuntimeEnvironment.getApplication())
        return Host.start(Intent(RuntimeEnvironment.getApplication(), screen).apply(extras))
    }

    fun state(): JsonObject = Scene.backend.state().getAsJsonObject("scholarship")

    fun application(id: String): JsonObject =
        state().getAsJsonArray("applications").map { it.asJsonObject }.first { it.get("id").asString == id }

    fun applications(user: String, scholarshipId: String): List<JsonObject> =
        state().getAsJsonArray("applications").map { it.asJsonObject }
            .filter { it.get("user").asString == user && it.get("scholarshipId").asString == scholarshipId }

    /** The shown views of that type on the activity's window, in layout order. */
    fun <T : View> Host.viewsOf(type: Class<T>): List<T> {
        val out = ArrayList<T>()
        fun visit(v: View) {
            if (!v.isShown) return
            if (type.isInstance(v)) out.add(type.cast(v))
            if (v is ViewGroup) for (i in 0 until v.childCount) visit(v.getChildAt(i))
        }
        visit(activity.window.decorView)
        return out
    }

    /** The views of that type in the dialogs on screen. */
    fun <T : View> Host.dialogViews(type: Class<T>): List<T> {
        val out = ArrayList<T>()
        fun visit(v: View) {
            if (type.isInstance(v)) out.add(type.cast(v))
            if (v is ViewGroup) for (i in 0 until v.childCount) visit(v.getChildAt(i))
        }
        ShadowDialog.getShownDialogs().filter { it.isShowing }.forEach { d -> d.window?.decorView?.let { visit(it) } }
        return out
    }
}
