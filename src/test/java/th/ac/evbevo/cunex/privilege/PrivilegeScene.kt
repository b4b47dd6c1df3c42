package th.ac.evbevo.cunex.privilege

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import backend.Backend

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser

import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration

import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

import th.ac.evbevo.cunex.Host
import th.ac.evbevo.cunex.MainActivity
import th.ac.evbevo.cunex.activity.AdsIntroActivity
import th.ac.evbevo.cunex.activity.HomeAcitivty
import th.ac.evbevo.cunex.service.model.AuthenInfo
import th.ac.evbevo.cunex.service.model.ProfileInfo
import th.ac.evbevo.cunex.utils.AppPref
import th.ac.evbevo.cunex.utils.AppUtils
import th.ac.evbevo.cunex.utils.UserPref

/**
 * Sets the scene for the privilege and CU Point tests: the backend stand-in at its seed and a user signed in the way
 * the app keeps a sign-in (UserPref, AppPref, AppUtils), with a session the stand-in knows.
 */
object PrivilegeScene {

    val backend: Backend get() = Backend.shared()

    val context: Context get() = RuntimeEnvironment.getApplication()

    fun reset() {
        backend.reset()
        AppUtils.authenInfo = null
        AppUtils.profileInfo = null
    }

    /** Signs [user] (a person of the seed, who has answered the data-use consent) in. */
    fun signIn(user: String = "100231") {
        val consents = JsonObject()
        consents.addProperty("pdpa-basic", true)
        consents.addProperty("pdpa-news", true)
        backend.person(user).add("consents", consents)
        val session = backend.openSession(user, null, false)
        val authen = AuthenInfo()
        authen.success = true
        authen.accessKey = session.get("accessKey").asString
        authen.restoreKey = session.get("restoreKey").asString
        authen.userName = user
        val profile = Gson().fromJson(call("profile", authen.accessKey ?: ""), ProfileInfo::class.java)
        profile.isAcceptTerm = true
        UserPref.setAuthenInfo(context, authen)
        UserPref.setProfileInfo(context, profile)
        AppPref.setIsFirst(context, false)
        AppPref.setShowAdsIntroFirstTime(context)
        AppUtils.authenInfo = authen
        AppUtils.profileInfo = profile
    }

    private fun call(path: String, key: String): String {
        val connection = URL(backend.serviceUrl() + path).openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.setRequestProperty("Authorization", key)
        connection.setRequestProperty("Content-Type", "application/json")
        connection.doOutput = true
        connection.outputStream.use { it.write("{}".toByteArray()) }
        return connection.inputStream.use { JsonParser.parseString(it.readBytes().toString(Charsets.UTF_8)).toString() }
    }

    /** The app from its launcher, signed in, until the home screen shows its feed. */
    fun home(): Host {
        val host = Host.start().until { it.activity is HomeAcitivty && backend.quiet(200) }
        return if (host.activity is AdsIntroActivity) host.tap("imageClose") else host
    }

    /** The app opened from a link, as the system hands it to the launcher activity. */
    fun link(uri: String): Host =
        Host.start(Intent(context, MainActivity::class.java).setAction(Intent.ACTION_VIEW).setData(Uri.parse(uri)))

    /** Taps the view [idName] inside the list card or row that shows [text]. */
    fun tapIn(host: Host, text: String, idName: String): Host {
        val label = label(host, text)
        val id = context.resources.getIdentifier(idName, "id", context.packageName)
        var row: View = label
        while (row.findViewById<View>(id) == null) row = row.parent as? View ?: error("no $idName around \"$text\"")
        return host.tap(row.findViewById<View>(id), idName)
    }

    /** The text on screen that shows [text]. */
    fun label(host: Host, text: String): TextView =
        find(host.activity.window.decorView, text) as TextView? ?: error("no \"$text\" on screen:\n" + host.screen().joinToString("\n"))

    /** Taps the last view on screen that shows [text] (the list item when a pager repeats it above). */
    fun tapLast(host: Host, text: String): Host {
        val all = ArrayList<View>()
        collect(host.activity.window.decorView, text, all)
        return host.tap(all.lastOrNull() ?: error("no \"$text\" on screen"), text)
    }

    /** Lets [host]'s screen draw its frames for a while, as a device does: a pager slides to the tab tapped. */
    fun frames(host: Host): Host {
        val screen = host.activity.window.decorView
        val canvas = Canvas(Bitmap.createBitmap(screen.width, screen.height, Bitmap.Config.ARGB_8888))
        repeat(40) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            screen.draw(canvas)
        }
        return host.settle()
    }

    private fun collect(view: View, text: String, out: MutableList<View>) {
        if (!view.isShown) return
        if (view is TextView && view.text?.toString()?.trim() == text) out.add(view)
        if (view is ViewGroup) for (i in 0 until view.childCount) collect(view.getChildAt(i), text, out)
    }

    /** The texts shown inside [view]. */
    fun texts(view: View): List<String> {
        val out = ArrayList<String>()
        if (view is TextView && view.isShown && !view.text.isNullOrBlank()) out.add(view.text.toString().trim())
        if (view is ViewGroup) for (i in 0 until view.childCount) out.addAll(texts(view.getChildAt(i)))
        return out
    }

    private fun find(view: View, text: String): View? {
        if (!view.isShown) return null
        if (view is TextView && view.text?.toString()?.trim() == text) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), text)?.let { return it }
        return null
    }

    /** The state section [name] ("privileges" or "points"). */
    fun state(name: String): JsonObject = backend.state().getAsJsonObject(name)
}
