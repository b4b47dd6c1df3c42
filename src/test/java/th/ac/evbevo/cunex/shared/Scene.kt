package th.ac.evbevo.cunex.shared

import android.content.Context

import backend.Backend

import com.google.gson.Gson

import java.net.HttpURLConnection
import java.net.URL

import org.robolectric.RuntimeEnvironment

import th.ac.evbevo.cunex.service.model.AuthenInfo
import th.ac.evbevo.cunex.service.model.ProfileInfo
import th.ac.evbevo.cunex.utils.AppPref
import th.ac.evbevo.cunex.utils.AppUtils
import th.ac.evbevo.cunex.utils.UserPref

/**
 * Sets the scene for the tests of the entry points and shared code: the backend stand-in back at its seed, and a user signed in
 * the way the app keeps a sign-in (UserPref, AppPref, AppUtils), with a session the backend knows.
 */
object Scene {

    val backend: Backend get() = Backend.shared()

    val context: Context get() = RuntimeEnvironment.getApplication()

    fun reset() {
        backend.reset()
        AppUtils.authenInfo = null
        AppUtils.profileInfo = null
    }

    /** Signs [user] in (a person of the seed, or a guest when [guest]); returns the access key. */
    fun signIn(user: String = "100231", guest: Boolean = false): String {
        val session = backend.openSession(user, AppUtils.deviceId, guest)
        // The device the account was activated on, as activation records it.
        if (!guest) backend.person(user)?.addProperty("activeDevice", AppUtils.deviceId)
        val key = session.get("accessKey").asString
        val authen = AuthenInfo()
        authen.success = true
        authen.accessKey = key
        authen.restoreKey = session.get("restoreKey").asString
        authen.userName = user
        val profile = Gson().fromJson(post("profile", key), ProfileInfo::class.java)
        profile.isAcceptTerm = true
        UserPref.setAuthenInfo(context, authen)
        UserPref.setProfileInfo(context, profile)
        AppPref.setIsFirst(context, false)
        AppUtils.authenInfo = authen
        AppUtils.profileInfo = profile
        return key
    }

    /** A call to the stand-in as the app would make it, answered as text. */
    fun post(path: String, key: String, body: String = "{}"): String {
        val connection = URL(backend.serviceUrl() + path).openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.setRequestProperty("Authorization", key)
        connection.setRequestProperty("Content-Type", "application/json")
        connection.outputStream.use { it.write(body.toByteArray()) }
        return connection.inputStream.use { it.readBytes().toString(Charsets.UTF_8) }
    }
}
