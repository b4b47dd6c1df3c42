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

/**
 * Part I's scene: the backend stand-in at its seed, a student signed in, and the backend's
 * scholarship state to read.
 */
object ScholarScene {

    /** Opens [screen] for [user]; [prepare] changes the backend's state (after its reset) first. */
    fun open(user: String, screen: Class<out Activity>, prepare: () -> Unit = {}, extras: Intent.() -> Unit = {}): Host {
        Scene.reset()
        Scene.signIn(user)
        prepare()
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
