package th.ac.evbevo.cunex.partg

import android.content.Context
import android.content.Intent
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

import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

import th.ac.evbevo.cunex.Host
import th.ac.evbevo.cunex.service.model.AuthenInfo
import th.ac.evbevo.cunex.service.model.ProfileInfo
import th.ac.evbevo.cunex.utils.AppPref
import th.ac.evbevo.cunex.utils.AppUtils
import th.ac.evbevo.cunex.utils.UserPref

/**
 * The scene the tests of parts G and H start from: the backend stand-in back at its seed, a
 * student signed in the way the app keeps a sign-in, and the app's API facades pointed at the
 * stand-in.
 */
object GhScene {

    /** A tall screen, so that the lists lay out every row the tests read. */
    const val TALL = "w411dp-h12000dp"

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

    /** The row of a list (a RecyclerView's child) on the screen that shows that text. */
    fun row(host: Host, text: String): View {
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
        return rows(host.activity.window.decorView).filter { row -> texts(row).any { it.contains(text) } }
            .minByOrNull { texts(it).size } ?: error("no row shows \"$text\":\n" + host.screen().joinToString("\n"))
    }

    /** Taps the view of that id inside the row that shows that text (the row itself for 0). */
    fun tapInRow(host: Host, text: String, id: Int = 0): Host {
        val row = row(host, text)
        (if (id == 0) row else row.findViewById<View>(id)).performClick()
        return host.settle()
    }
}
