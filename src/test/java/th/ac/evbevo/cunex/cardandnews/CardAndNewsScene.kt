package th.ac.evbevo.cunex.cardandnews

import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import backend.Backend

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.zxing.BinaryBitmap
import com.google.zxing.MultiFormatReader
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer

import java.net.HttpURLConnection
import java.net.URL

import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

import androidx.recyclerview.widget.RecyclerView

import th.ac.evbevo.cunex.Host
import th.ac.evbevo.cunex.MainActivity
import th.ac.evbevo.cunex.service.model.AuthenInfo
import th.ac.evbevo.cunex.service.model.ProfileInfo
import th.ac.evbevo.cunex.utils.AppPref
import th.ac.evbevo.cunex.utils.AppUtils
import th.ac.evbevo.cunex.utils.UserPref

/**
 * The scene of the card, news, story and board tests: the backend stand-in at its seed, a person signed in the way
 * the app keeps a sign-in, the bank's app on the device, and reading what the screen drew.
 */
object CardAndNewsScene {

    val backend: Backend get() = Backend.shared()

    val context: Context get() = RuntimeEnvironment.getApplication()

    fun reset() {
        backend.reset()
        AppUtils.authenInfo = null
        AppUtils.profileInfo = null
    }

    /** Signs [user] in (a person of the seed); returns the access key. */
    fun signIn(user: String = "100231"): String {
        // Signed in on this device, the one the account was last activated on.
        backend.person(user).addProperty("activeDevice", AppUtils.deviceId)
        // ... who has accepted the current terms of use.
        backend.person(user).add("acceptedTerm", backend.state().getAsJsonObject("terms")["hash"])
        // ... and given the personal-data consents the app asks for first.
        val consents = JsonObject()
        backend.state().getAsJsonObject("permissions").getAsJsonObject("pdpafirst").getAsJsonArray("items")
            .forEach { consents.addProperty(it.asJsonObject["code"].asString, true) }
        backend.person(user).add("consents", consents)
        val session = backend.openSession(user, AppUtils.deviceId, false)
        val key = session.get("accessKey").asString
        val authen = AuthenInfo()
        authen.success = true
        authen.accessKey = key
        authen.restoreKey = session.get("restoreKey").asString
        authen.userName = user
        val profile = Gson().fromJson(call("POST", "profile", key), ProfileInfo::class.java)
        UserPref.setAuthenInfo(context, authen)
        UserPref.setProfileInfo(context, profile)
        AppPref.setIsFirst(context, false)
        AppPref.setShowAdsIntroFirstTime(context)
        AppUtils.authenInfo = authen
        AppUtils.profileInfo = profile
        return key
    }

    /** Starts the app from its launcher, signed in, and waits for the home screen. */
    fun startSignedIn(user: String = "100231"): Host {
        signIn(user)
        return Host.start().until { it.activity.javaClass.simpleName == "HomeAcitivty" && it.backend.quiet(200) }
    }

    /** Opens [link] in the app, as another app or the browser would. */
    fun open(link: String): Host = Host.start(
        Intent(context, MainActivity::class.java).setAction(Intent.ACTION_VIEW).setData(Uri.parse(link))
    )

    /** A call to the stand-in, answered as text ("" body for GET). */
    fun call(method: String, path: String, key: String = "", body: String = "{}"): String {
        val url = if (path.startsWith("/")) backend.baseUrl() + path else backend.serviceUrl() + path
        val connection = URL(url).openConnection() as HttpURLConnection
        connection.requestMethod = method
        if (key.isNotEmpty()) connection.setRequestProperty("Authorization", key)
        if (method == "POST") {
            connection.doOutput = true
            connection.setRequestProperty("Content-Type", "application/json")
            connection.outputStream.use { it.write(body.toByteArray()) }
        }
        return connection.inputStream.use { it.readBytes().toString(Charsets.UTF_8) }
    }

    /** The bank's app (K PLUS) as installed on the device. */
    fun installBankApp() {
        val info = PackageInfo()
        info.packageName = AppUtils.KPLUSPAKAGE
        shadowOf(context.packageManager).installPackage(info)
    }

    /** The bank's app finishing with the token of [appUrl]; gives the link it opens in the app. */
    fun bankFinishes(appUrl: String, status: String): String {
        val token = Uri.parse(appUrl).getQueryParameter("token")
        return JsonParser.parseString(call("POST", "/bank/kplus/$token/$status")).asString
    }

    fun state(section: String): JsonObject = backend.section(section)

    /** The text a barcode or QR code drawn into [view] carries. */
    fun decode(view: ImageView): String {
        val bitmap = (view.drawable as BitmapDrawable).bitmap.copy(Bitmap.Config.ARGB_8888, false)
        val pixels = IntArray(bitmap.width * bitmap.height)
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        val source = RGBLuminanceSource(bitmap.width, bitmap.height, pixels)
        return MultiFormatReader().decode(BinaryBitmap(HybridBinarizer(source))).text
    }

    /** The view with the id [name] in the open dialogs (newest first), else on the screen, shown or not. */
    fun <T : View> find(host: Host, name: String): T {
        val id = context.resources.getIdentifier(name, "id", context.packageName)
        val roots = ShadowDialog.getShownDialogs().filter { it.isShowing }.mapNotNull { it.window?.decorView }.reversed() +
            host.activity.window.decorView
        for (root in roots) root.findViewById<T>(id)?.let { return it }
        error("no view $name on ${host.activity.javaClass.simpleName}")
    }
}

fun <T : View> Host.view(name: String): T = CardAndNewsScene.find(this, name)

fun Host.text(name: String): String = view<TextView>(name).text.toString()

/** The view [idName] in the list row that shows [text]. */
fun Host.inRow(text: String, idName: String): View {
    fun label(view: View): View? {
        if (!view.isShown) return null
        if (view is TextView && view.text?.toString()?.trim() == text) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) label(view.getChildAt(i))?.let { return it }
        return null
    }
    var row: View = label(activity.window.decorView) ?: error("no \"$text\" on screen")
    while (row.parent is View && row.parent !is RecyclerView) row = row.parent as View
    val id = CardAndNewsScene.context.resources.getIdentifier(idName, "id", CardAndNewsScene.context.packageName)
    return row.findViewById(id)
}

/** Taps the view [idName] in the list row that shows [text]. */
fun Host.tapInRow(text: String, idName: String): Host = tap(inRow(text, idName), idName)

/** Searches [keyword] from Home's search field, as its keyboard's search key does. */
fun Host.searchFromHome(keyword: String): Host {
    tap("edt_search").type("edt_search", keyword).key("edt_search")
    return until { it.activity.javaClass.simpleName == "GlobalSearchActivity" }
}

/** Swipes the list [list] from its top, half its height at a time, until [text] shows; false at its end. */
fun Host.scrollsTo(list: String, text: String): Boolean {
    val rows = view<RecyclerView>(list)
    rows.scrollToPosition(0)
    settle()
    while (!shows(text)) {
        if (!rows.canScrollVertically(1)) return false
        rows.scrollBy(0, rows.height / 2)
        settle()
    }
    return true
}
