package th.ac.evbevo.cunex.library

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
import com.google.gson.JsonParser

import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration

import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

import th.ac.evbevo.cunex.Host
import th.ac.evbevo.cunex.activity.AdsIntroActivity
import th.ac.evbevo.cunex.activity.HomeAcitivty
import th.ac.evbevo.cunex.service.model.AuthenInfo
import th.ac.evbevo.cunex.service.model.ProfileInfo
import th.ac.evbevo.cunex.utils.AppPref
import th.ac.evbevo.cunex.utils.AppUtils
import th.ac.evbevo.cunex.utils.UserPref

/**
 * The scene the library, reservation and payment tests start from: the backend stand-in back at its seed, a
 * student signed in the way the app keeps a sign-in, and the app's API facades pointed at the
 * stand-in.
 */
object LibraryAndPaymentScene {

    val backend: Backend get() = Backend.shared()

    val context: Context get() = RuntimeEnvironment.getApplication()

    /** Signs [user] in against a freshly seeded backend; returns the access key. */
    fun signIn(user: String = "100231"): String {
        backend.reset()
        val session = backend.openSession(user, null, false)
        val key = session.get("accessKey").asString
        val authen = AuthenInfo()
        authen.success = true
        authen.accessKey = key
        authen.restoreKey = session.get("restoreKey").asString
        authen.userName = user
        val profile = Gson().fromJson(call("POST", "profile", key, "{}"), ProfileInfo::class.java)
        profile.isAcceptTerm = true
        UserPref.setAuthenInfo(context, authen)
        UserPref.setProfileInfo(context, profile)
        AppPref.setIsFirst(context, false)
        AppUtils.isLoadedCache = true
        AppUtils.authenInfo = authen
        AppUtils.profileInfo = profile
        return key
    }

    /** Starts the screen as the app starts it, signed in as [user]. */
    fun open(intent: Intent, user: String = "100231"): Host {
        signIn(user)
        return Host.start(intent)
    }

    fun intent(type: Class<*>): Intent = Intent(context, type)

    /** The app from its launcher, signed in as [user], on the home screen. */
    fun home(user: String = "100231"): Host {
        signIn(user)
        // Home opens its advert page on top once.
        val host = Host.start().until { it.activity is AdsIntroActivity }.tap("imageClose")
        return host.until { it.activity is HomeAcitivty }
    }

    /** Home's More menu, then its row [service] (as the menu titles it in Thai). */
    fun more(service: String, user: String = "100231"): Host = home(user).tap("menu_5").tap(service)

    /** A section of the backend's state, e.g. "library". */
    fun state(section: String): JsonObject = backend.state().getAsJsonObject(section)

    /** A call to the stand-in as a browser or the bank would make it, answered as text. */
    fun call(method: String, path: String, key: String = AppUtils.authenInfo?.accessKey ?: "", body: String? = null): String {
        val url = if (path.startsWith("http")) path else backend.serviceUrl() + path
        val connection = URL(url).openConnection() as HttpURLConnection
        connection.connectTimeout = 10000
        connection.readTimeout = 10000
        connection.requestMethod = method
        connection.setRequestProperty("Authorization", key)
        if (body != null) {
            connection.doOutput = true
            connection.setRequestProperty("Content-Type", "application/json")
            connection.outputStream.use { it.write(body.toByteArray()) }
        }
        val stream = if (connection.responseCode < 400) connection.inputStream else connection.errorStream
        return stream.use { it.readBytes().toString(Charsets.UTF_8) }
    }

    fun json(text: String): JsonObject = JsonParser.parseString(text).asJsonObject

    /** Runs the main looper until [condition] holds. */
    fun waitFor(timeoutMillis: Long = 10000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMillis
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    fun lastToast(): String? = ShadowToast.getTextOfLatestToast()

    /** Fails with what the screen shows when it doesn't show [text]. */
    fun assertShows(host: Host, text: String) {
        check(host.shows(text)) { "\"$text\" is not on the screen:\n" + host.screen().joinToString("\n") }
    }

    /** The row of a list (a RecyclerView's child, in the list [list] if given) that shows that text. */
    fun row(host: Host, text: String, list: Int = 0): View {
        fun rows(view: View): List<View> = when (view) {
            is RecyclerView -> (0 until view.childCount).map { view.getChildAt(it) } +
                    (0 until view.childCount).flatMap { rows(view.getChildAt(it)) }
            is ViewGroup -> (0 until view.childCount).flatMap { rows(view.getChildAt(it)) }
            else -> emptyList()
        }
        fun texts(view: View): List<String> = when (view) {
            is TextView -> listOf(view.text.toString())
            is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
            else -> emptyList()
        }
        val root = host.activity.window.decorView
        return rows(if (list == 0) root else root.findViewById(list)).filter { row -> texts(row).any { it.contains(text) } }
            .minByOrNull { texts(it).size } ?: error("no row shows \"$text\":\n" + host.screen().joinToString("\n"))
    }

    /** Taps the shown view of that id inside the row that shows that text (the row itself for 0). */
    fun tapInRow(host: Host, text: String, id: Int = 0, list: Int = 0): Host {
        fun shown(view: View): View? = when {
            !view.isShown -> null
            view.id == id -> view
            view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { shown(view.getChildAt(it)) }
            else -> null
        }
        val row = row(host, text, list)
        return host.tap(if (id == 0) row else shown(row) ?: error("no shown view $id in the row of \"$text\""))
    }

    /**
     * Taps a pager's tab and lets the page slide in: the host's settle may end before the slide's
     * frames have all passed.
     */
    fun tapTab(host: Host, tab: String): Host {
        host.tap(tab)
        repeat(2) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            host.activity.window.decorView.draw(Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)))
        }
        return host.settle()
    }
}
