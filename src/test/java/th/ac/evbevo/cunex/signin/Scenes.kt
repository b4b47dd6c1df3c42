package th.ac.evbevo.cunex.signin

import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import backend.Backend

import com.google.gson.JsonObject

import org.robolectric.RuntimeEnvironment

import th.ac.evbevo.cunex.Host
import th.ac.evbevo.cunex.MainActivity
import th.ac.evbevo.cunex.activity.AdsIntroActivity
import th.ac.evbevo.cunex.activity.MoreMenuActivity
import th.ac.evbevo.cunex.utils.AppUtils

/** The scenes the sign-in, profile and settings tests start from, reached the way a user reaches them. */
object Scenes {

    /** The seeded student with a password (activation mode 7), terms and consents given. */
    const val SOMCHAI_ID = "1100701234561"
    const val SOMCHAI_PASSWORD = "cunex1234"

    /** The app as first installed and the backend back to its seed. */
    fun fresh(): Backend {
        val backend = Backend.shared()
        backend.reset()
        // The app keeps the signed-in user in memory as well as in its (fresh) preferences.
        AppUtils.authenInfo = null
        AppUtils.profileInfo = null
        AppUtils.isLoadedCache = false
        return backend
    }

    /** The person of that national ID in the backend's state. */
    fun person(backend: Backend, nationalId: String): JsonObject =
        backend.list("people").map { it.asJsonObject }.first { it.get("nationalId").asString == nationalId }

    /** Through the intro (Thai, student, sign in), the national ID card and password to Welcome. */
    fun activate(host: Host, nationalId: String = SOMCHAI_ID, password: String = SOMCHAI_PASSWORD): Host =
        enterIdCard(toIdCard(host), nationalId, password)

    /** From the intro's first page to the national ID card page, as a student. */
    fun toIdCard(host: Host): Host = host.tap("btn_select_th").tap("btn_student_role").tap("btn_goto_signin")

    /** On the national ID card page: the number, then the password. */
    fun enterIdCard(host: Host, nationalId: String = SOMCHAI_ID, password: String = SOMCHAI_PASSWORD): Host {
        host.type("edt_input_field", nationalId).tap("btn_next")
        return host.type("edt_password", password).tap("txt_next")
    }

    /** Past the intro ads that Home shows once after the first sign-in, if they show. */
    fun pastAds(host: Host): Host =
        if (host.activity is AdsIntroActivity) host.tap("imageClose") else host

    /** The app started again by a signed-in user: Home, past the intro ads. */
    fun home(): Host = pastAds(Host.start())

    /** The app started again by a link, as a signed-in user would open it. */
    fun openLink(link: String): Host = Host.start(
        Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java)
            .setAction(Intent.ACTION_VIEW).setData(Uri.parse(link))
    )

    /** The settings, from Home's More tab. */
    fun settings(host: Host = home()): Host =
        host.tap("menu_5").until { it.activity is MoreMenuActivity }.tap("ตั้งค่า")

    /** A first start, then the activation of the seeded student; the app is left on Welcome. */
    fun signedIn(): Host = activate(Host.start())

    /** The row of a list (a RecyclerView's child) that shows that text. */
    fun row(host: Host, text: String): View {
        fun rows(view: View): List<View> = when (view) {
            is RecyclerView -> (0 until view.childCount).map { view.getChildAt(it) }
            is ViewGroup -> (0 until view.childCount).flatMap { rows(view.getChildAt(it)) }
            else -> emptyList()
        }
        fun texts(view: View): List<String> = when (view) {
            is TextView -> listOf(view.text.toString())
            is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
            else -> emptyList()
        }
        return rows(host.activity.window.decorView).first { row -> texts(row).any { it.contains(text) } }
    }

    /** Taps the view of that id inside the list row that shows that text. */
    fun tapInRow(host: Host, text: String, id: Int): Host = host.tap(row(host, text).findViewById<View>(id))

    /** On the terms: the page scrolled to its end, as accepting asks, then accepted. */
    fun acceptTerms(host: Host): Host = host.scroll("webview").tap("btn_accept")
}
