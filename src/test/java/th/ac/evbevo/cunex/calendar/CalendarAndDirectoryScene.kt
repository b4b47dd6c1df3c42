package th.ac.evbevo.cunex.calendar

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import backend.Backend

import com.google.gson.Gson
import com.google.gson.JsonObject

import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration

import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

import th.ac.evbevo.cunex.Host
import th.ac.evbevo.cunex.service.model.AuthenInfo
import th.ac.evbevo.cunex.service.model.ProfileInfo
import th.ac.evbevo.cunex.utils.AppPref
import th.ac.evbevo.cunex.utils.AppUtils
import th.ac.evbevo.cunex.utils.UserPref

/**
 * The scene of the calendar, event, directory and class tests: the backend stand-in back at its seed, a person of the
 * seed signed in the way the app keeps a sign-in, and helpers that read what a list on screen shows.
 */
object CalendarAndDirectoryScene {

    const val SOMCHAI = "100231"
    const val MALEE = "100234"

    val backend: Backend get() = Backend.shared()

    val context: Context get() = RuntimeEnvironment.getApplication()

    /** The seed again, nobody signed in. */
    fun reset() {
        backend.reset()
        AppUtils.authenInfo = null
        AppUtils.profileInfo = null
        context.getSharedPreferences("app_prefs", Context.MODE_PRIVATE).edit().clear().commit()
        context.getSharedPreferences("my_preferences", Context.MODE_PRIVATE).edit().clear().commit()
    }

    /** [user] signed in (the seed's Somchai by default), with the profile the backend hands out. */
    fun signIn(user: String = SOMCHAI, guest: Boolean = false) {
        if (guest) {
            val record = JsonObject()
            record.addProperty("user", user)
            backend.section("guests").add("device-$user", record)
        }
        // A sign-in that names no device: the start's device check lets it through.
        val session = backend.openSession(user, null, guest)
        val key = session.get("accessKey").asString
        val authen = AuthenInfo()
        authen.success = true
        authen.accessKey = key
        authen.restoreKey = session.get("restoreKey").asString
        authen.userName = user
        val profile = Gson().fromJson(call("POST", "profile", key, "{}"), ProfileInfo::class.java)
        UserPref.setAuthenInfo(context, authen)
        UserPref.setProfileInfo(context, profile)
        AppPref.setIsFirst(context, false)
        AppPref.setShowAdsIntroFirstTime(context)
        AppUtils.authenInfo = authen
        AppUtils.profileInfo = profile
    }

    /** Starts the app at one of its screens. */
    fun open(type: Class<*>, extras: Intent.() -> Unit = {}): Host =
        Host.start(Intent(context, type).apply(extras))

    /** A call to the stand-in as another client (the gate's scanner, say) would make it. */
    fun call(method: String, path: String, key: String, body: String? = null): String {
        val connection = URL(backend.serviceUrl() + path).openConnection() as HttpURLConnection
        connection.requestMethod = method
        connection.setRequestProperty("Authorization", key)
        if (body != null) {
            connection.doOutput = true
            connection.setRequestProperty("Content-Type", "application/json")
            connection.outputStream.use { it.write(body.toByteArray()) }
        }
        return connection.inputStream.use { it.readBytes().toString(Charsets.UTF_8) }
    }

    /** The seed's record of an item of a top-level list, by its "id". */
    fun record(list: String, id: String): JsonObject =
        backend.list(list).map { it.asJsonObject }.first { it.get("id").asString == id }

    /** The first list with that id that the screen in front shows (or null). */
    fun shownList(host: Host, listId: Int): RecyclerView? {
        fun find(v: View): RecyclerView? = when {
            !v.isShown -> null
            v is RecyclerView && v.id == listId -> v
            v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
            else -> null
        }
        return find(host.activity.window.decorView)
    }

    /** How many rows the shown list with that id holds (laid out on screen or not). */
    fun count(host: Host, listId: Int): Int = shownList(host, listId)?.adapter?.itemCount ?: 0

    /** The texts of the rows of the shown list with that id, read by scrolling it through as a user would. */
    fun rows(host: Host, listId: Int): List<String> {
        val list = shownList(host, listId) ?: return emptyList()
        return (0 until (list.adapter?.itemCount ?: 0)).mapNotNull { row(list, it)?.let { v -> texts(v).joinToString(" | ") } }
    }

    /** The row at [position] of [list], scrolled into the list's view. */
    fun row(list: RecyclerView, position: Int): View? {
        list.scrollToPosition(position)
        list.measure(View.MeasureSpec.makeMeasureSpec(list.width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(list.height, View.MeasureSpec.EXACTLY))
        list.layout(list.left, list.top, list.right, list.bottom)
        return list.findViewHolderForAdapterPosition(position)?.itemView
    }

    fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.trim()?.takeIf { it.isNotEmpty() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Lets paged views finish sliding to the page a tab or the app chose: time passes and the
     * screen is drawn, as a device's screen is (the host's settle may end before the slide does).
     */
    fun slide(host: Host): Host {
        repeat(2) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            val root = host.activity.window.decorView
            root.draw(Canvas(Bitmap.createBitmap(maxOf(root.width, 1), maxOf(root.height, 1), Bitmap.Config.ARGB_8888)))
        }
        return host.settle()
    }

    /** Goes back until a screen of that type is in front. */
    fun backTo(host: Host, type: Class<*>): Host {
        repeat(5) { if (!type.isInstance(host.activity)) host.back() }
        check(type.isInstance(host.activity)) { "no ${type.simpleName} under ${host.activity.javaClass.simpleName}" }
        return host
    }

    /** Taps the row of the list with that id that shows [text] (a row showing exactly that first). */
    fun tapRow(host: Host, listId: Int, text: String): Host {
        val list = shownList(host, listId)!!
        val all = rows(host, listId)
        val at = all.indexOfFirst { row -> row.split(" | ").any { it == text } }.takeIf { it >= 0 } ?: all.indexOfFirst { it.contains(text) }
        return host.tap(row(list, at)!!, text)
    }
}
