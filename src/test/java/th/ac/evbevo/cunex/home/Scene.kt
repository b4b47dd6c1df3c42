package th.ac.evbevo.cunex.home

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import backend.Backend

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonParser

import java.net.HttpURLConnection
import java.net.URL

import org.robolectric.RuntimeEnvironment

import th.ac.evbevo.cunex.Host
import th.ac.evbevo.cunex.activity.AdsIntroActivity
import th.ac.evbevo.cunex.activity.HomeAcitivty
import th.ac.evbevo.cunex.service.model.AuthenInfo
import th.ac.evbevo.cunex.service.model.ProfileInfo
import th.ac.evbevo.cunex.utils.AppPref
import th.ac.evbevo.cunex.utils.AppUtils
import th.ac.evbevo.cunex.utils.FavoriteMenu
import th.ac.evbevo.cunex.utils.UserPref

/**
 * Sets the scene for the home tests: the backend stand-in back at its seed and a user signed in
 * the way the app keeps a sign-in (UserPref, AppPref, AppUtils) with a session the backend knows.
 */
object Scene {

    val backend: Backend get() = Backend.shared()

    val context: Context get() = RuntimeEnvironment.getApplication()

    fun reset() {
        backend.reset()
        AppUtils.authenInfo = null
        AppUtils.profileInfo = null
        AppUtils.isFirstOpen = true
    }

    /** Signs [user] in (a person of the seed, or a guest when [guest]); returns the access key. */
    fun signIn(user: String = "100231", guest: Boolean = false, seenAds: Boolean = true): String {
        if (guest) {
            val record = com.google.gson.JsonObject()
            record.addProperty("user", user)
            backend.section("guests").add(AppUtils.deviceId, record)
        }
        // The session is on the app's own device, the one the account was last activated on.
        if (!guest) backend.person(user).addProperty("activeDevice", AppUtils.deviceId)
        val session = backend.openSession(user, AppUtils.deviceId, guest)
        val key = session.get("accessKey").asString
        val authen = AuthenInfo()
        authen.success = true
        authen.accessKey = key
        authen.restoreKey = session.get("restoreKey").asString
        authen.userName = user
        val profile = Gson().fromJson(call("POST", "profile", key), ProfileInfo::class.java)
        profile.isAcceptTerm = true
        UserPref.setAuthenInfo(context, authen)
        UserPref.setProfileInfo(context, profile)
        AppPref.setIsFirst(context, false)
        if (seenAds) AppPref.setShowAdsIntroFirstTime(context)
        AppUtils.authenInfo = authen
        AppUtils.profileInfo = profile
        return key
    }

    /** The app from its launcher, signed in, until the home screen shows its feed. */
    fun home(intent: Intent? = null): Host =
        Host.start(intent).until { it.activity is HomeAcitivty && !backendBusy() }

    private fun backendBusy() = !backend.quiet(200)

    /**
     * Home with the student's pinned shortcuts drawn. Home merges the server's preset into the
     * stored one on a background coroutine and draws the shortcuts from what is stored when its
     * list is bound, so on a first start they may come only with the next start, as on a device.
     */
    fun homeWithShortcuts(): Host {
        home().until { FavoriteMenu.readExistingFavoritePresetData(context).data.any { it.id == "payment" } }
        return home().until { it.shows("ชำระเงิน") || it.shows("Payment") }
    }

    /** The home screen from a push or scheme intent handed to HomeAcitivty itself. */
    fun homeWith(vararg extras: Pair<String, String>): Host {
        val intent = Intent(context, HomeAcitivty::class.java)
        extras.forEach { (k, v) -> intent.putExtra(k, v) }
        return Host.start(intent)
    }

    /** A call to the stand-in as the app would make it, answered as JSON. */
    fun call(method: String, path: String, key: String, body: String = "{}"): JsonElement {
        val connection = URL(backend.serviceUrl() + path).openConnection() as HttpURLConnection
        connection.requestMethod = method
        connection.setRequestProperty("Authorization", key)
        connection.setRequestProperty("Content-Type", "application/json")
        if (method == "POST") {
            connection.doOutput = true
            connection.outputStream.use { it.write(body.toByteArray()) }
        }
        return connection.inputStream.use { JsonParser.parseString(it.readBytes().toString(Charsets.UTF_8)) }
    }

    /** Taps the view [idName] in the list row that shows [text] (for rows with one tappable part). */
    fun tapInRow(host: Host, text: String, idName: String): Host {
        val label = findText(host.activity.window.decorView, text) ?: error("no \"$text\" on screen")
        var row: View = label
        while (row.parent is View && row.parent !is RecyclerView) row = row.parent as View
        val id = context.resources.getIdentifier(idName, "id", context.packageName)
        return host.tap(row.findViewById<View>(id))
    }

    private fun findText(view: View, text: String): View? {
        if (!view.isShown) return null
        if (view is TextView && view.text?.toString()?.trim() == text) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) findText(view.getChildAt(i), text)?.let { return it }
        return null
    }

    /** A screen's first visit shows its tutorial over it; skip it. */
    fun skipTutorial(host: Host): Host = if (host.shows("Skip")) host.tap("Skip") else host

    /** The first-login intro shows over home once; close it. */
    fun closeAds(host: Host): Host = if (host.activity is AdsIntroActivity) host.tap("imageClose") else host
}
