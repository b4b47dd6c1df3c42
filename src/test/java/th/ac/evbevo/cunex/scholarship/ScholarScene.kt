package th.ac.evbevo.cunex.scholarship

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.google.gson.JsonObject
import com.google.gson.JsonParser

import java.time.Duration

import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

import th.ac.evbevo.cunex.Host
import th.ac.evbevo.cunex.activity.HomeAcitivty
import th.ac.evbevo.cunex.activity.MoreMenuActivity
import th.ac.evbevo.cunex.activity.ScholarshipActivity
import th.ac.evbevo.cunex.shared.Scene
import th.ac.evbevo.cunex.utils.AppPref

/**
 * The scholarship tests' scene: the backend stand-in at its seed, a student signed in, and the backend's
 * scholarship state to read.
 */
object ScholarScene {

    /**
     * The scholarship hub of [user], reached from the app's start by the More menu; [prepare]
     * changes the backend's state (after its reset) first.
     */
    fun open(user: String, prepare: () -> Unit = {}): Host {
        Scene.reset()
        // A returning student, who has answered the data-use consent.
        Scene.backend.person(user)!!.add("consents", JsonParser.parseString("{\"pdpa-basic\": true, \"pdpa-news\": true}"))
        Scene.signIn(user)
        prepare()
        return fromMore("ทุนการศึกษา", "Scholarships").until { it.activity is ScholarshipActivity }
    }

    /** The app from its start (a returning user, signed in), with the More menu's item [th] ([en] in English) tapped. */
    fun fromMore(th: String, en: String): Host {
        AppPref.setShowAdsIntroFirstTime(RuntimeEnvironment.getApplication()) // no first-time intro over Home
        val host = Host.start().until { it.activity is HomeAcitivty }
        host.tap("menu_5").until { it.activity is MoreMenuActivity }
        return host.tap(if (host.shows(th)) th else en)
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

    /**
     * Lets [seconds] pass drawing the screen frame by frame, as the device does: a pager slides to
     * the page it was sent to only while it is drawn, and the host's settle may end before it has.
     */
    fun Host.frames(seconds: Int) {
        val root = activity.window.decorView
        val canvas = Canvas(Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888))
        repeat(seconds * 30) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(33))
            root.draw(canvas)
        }
        settle()
    }

    /** The list row that shows [title]. */
    fun Host.rowOf(title: String): View {
        var item: View = viewsOf(TextView::class.java).first { it.text.toString() == title }
        while (item.parent !is RecyclerView) item = item.parent as View
        return item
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
