package th.ac.evbevo.cunex

import android.app.Activity
import android.app.Dialog
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PointF
import android.graphics.Rect
import android.os.Bundle
import android.os.Looper
import android.os.SystemClock
import android.text.InputType
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.WindowManagerGlobal
import android.view.inputmethod.EditorInfo
import android.widget.AdapterView
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2

import backend.Backend

import io.reactivex.schedulers.Schedulers

import java.io.File
import java.time.Duration

import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog

import th.ac.evbevo.cunex.map.MapStandIn
import th.ac.evbevo.cunex.utils.CountdownController

/**
 * The host's part of running the app under Robolectric: it starts the activities the app asks for
 * (and only those), closes the ones it finishes and hands back their results, runs the main looper
 * while the backend stand-in answers, and reads or taps the screen the way a user would.
 * Intents that leave the app (browser, phone, other apps) are kept in [external], not followed.
 */
class Host private constructor(val backend: Backend) {

    private class Screen(
        val controller: ActivityController<out Activity>, val intent: Intent, val caller: Activity?, val requestCode: Int
    ) {
        var resumed = true
        /** Results of the screens this one started, handed over when it is in front again. */
        val results = ArrayList<Triple<Intent, Int, Intent?>>()
    }

    private val stack = ArrayList<Screen>()
    val external = ArrayList<Intent>()

    /** The activity in front. */
    val activity: Activity get() = stack.last().controller.get()

    val app get() = RuntimeEnvironment.getApplication()

    companion object {
        private var last: Host? = null
        private val ATTACH_INFO = View::class.java.getDeclaredField("mAttachInfo").apply { isAccessible = true }
        private val DRAWING_TIME = Class.forName("android.view.View\$AttachInfo").getDeclaredField("mDrawingTime").apply { isAccessible = true }

        /** Starts the app at [intent] (MainActivity by default) against the shared backend stand-in. */
        fun start(intent: Intent? = null): Host {
            // Frames come as the clock passes them, one a turn, as on a device; an endless
            // animation then can't hold the looper in a single run.
            ShadowChoreographer.setPaused(true)
            // The app of the run before ends as its process would: its screens close, its ticks
            // stop, and the app's ticker starts anew. (Robolectric empties the main looper between
            // runs, which could leave the old ticker's delivery pending for good.)
            last?.let { before -> before.stack.asReversed().forEach { runCatching { before.close(it) } } }
            Schedulers.shutdown()
            Schedulers.start()
            CountdownController.instant.isStarted = false
            // Map fragments get the map stand-in from getMapAsync, as Google's service gives its map.
            MapStandIn.installFactories()
            val host = Host(Backend.shared())
            last = host
            host.launch(intent ?: Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java), intent, null, -1)
            host.settle()
            return host
        }
    }

    /** Starts [intent] as the app asked with [asked] (for a result when [requestCode] >= 0). */
    private fun launch(intent: Intent, asked: Intent?, caller: Activity?, requestCode: Int) {
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<out Activity>
        if (intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0) {
            while (stack.isNotEmpty()) close(stack.removeAt(stack.size - 1))
        } else if (intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TOP != 0 && stack.any { it.controller.get().javaClass == type }) {
            while (stack.last().controller.get().javaClass != type) close(stack.removeAt(stack.size - 1))
            // A single-top screen takes the intent; a standard one is closed and made anew with it.
            if (intent.flags and Intent.FLAG_ACTIVITY_SINGLE_TOP != 0 ||
                app.packageManager.getActivityInfo(intent.component!!, 0).launchMode != ActivityInfo.LAUNCH_MULTIPLE
            ) {
                stack.last().controller.newIntent(intent)
                return
            }
            close(stack.removeAt(stack.size - 1))
        }
        stack.lastOrNull()?.takeIf { it.resumed }?.let { it.controller.pause().stop(); it.resumed = false }
        stack.add(Screen(Robolectric.buildActivity(type, intent).setup(), asked ?: intent, caller, requestCode))
    }

    private fun close(screen: Screen) {
        val controller = screen.controller
        if (controller.get().isDestroyed) return
        if (screen.resumed) controller.pause().stop()
        screen.resumed = false
        controller.destroy()
    }

    private var frame: Canvas? = null

    /**
     * One turn: a frame's time passes and the screen is drawn (a pager or a scroll moves on only
     * while it is drawn, as on a device), then what the app started opens and what it finished closes.
     */
    private fun step(): Boolean {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
        val canvas = frame ?: Canvas(Bitmap.createBitmap(app.resources.displayMetrics.widthPixels,
            app.resources.displayMetrics.heightPixels, Bitmap.Config.ARGB_8888)).also { frame = it }
        if (stack.isNotEmpty()) (listOf(activity.window.decorView) + roots()).distinct().forEach { root ->
            // The host draws the windows, so their drawing time is its clock: a view's animation moves on and ends.
            ATTACH_INFO.get(root)?.let { DRAWING_TIME.setLong(it, SystemClock.uptimeMillis()) }
            root.draw(canvas)
        }
        var changed = false
        val instrumentation = shadowOf(app)
        while (true) {
            val intent = instrumentation.nextStartedActivity ?: break
            changed = true
            // Every start is logged twice, as a start and with its request code (-1: no result asked).
            var requestCode = -1
            while (true) {
                val logged = stack.lastOrNull()?.let { shadowOf(it.controller.get()).nextStartedActivityForResult } ?: break
                if (logged.intent === intent) { requestCode = logged.requestCode; break }
            }
            val component = intent.component ?: intent.resolveActivity(app.packageManager)
            if (component == null || component.packageName != app.packageName) {
                external.add(intent)
                continue
            }
            launch(Intent(intent).setComponent(component), intent, stack.lastOrNull()?.controller?.get(), requestCode)
        }
        var i = stack.size - 1
        while (i >= 0) {
            val screen = stack[i]
            val activity = screen.controller.get()
            if (activity.isFinishing || activity.isDestroyed) {
                changed = true
                stack.removeAt(i)
                close(screen)
                val shadow = shadowOf(activity)
                if (screen.requestCode >= 0) stack.firstOrNull { it.controller.get() === screen.caller }
                    ?.results?.add(Triple(screen.intent, shadow.resultCode, shadow.resultIntent))
            }
            i--
        }
        answerPermissions()
        val top = stack.lastOrNull()
        if (top != null && !top.resumed) {
            top.controller.restart()
            top.results.forEach { (intent, code, data) ->
                shadowOf(top.controller.get()).receiveResult(intent, code, data)
            }
            top.results.clear()
            top.controller.resume()
            top.resumed = true
        }
        return changed
    }

    private var answered: Any? = null

    /** The permissions the user allows when the system asks for them (the start command's `allow:`). */
    val allowed = HashSet<String>()

    /**
     * The system's question for a permission the app asks is answered as the user refuses it, or
     * allows it where it is in [allowed] (a test grants beforehand the permissions its job needs),
     * and the screen gets the answer.
     */
    private fun answerPermissions() {
        val asking = stack.lastOrNull()?.controller?.get() ?: return
        val asked = shadowOf(asking).lastRequestedPermission?.takeIf { it !== answered } ?: return
        answered = asked
        shadowOf(app).grantPermissions(*asked.requestedPermissions.filter { it in allowed }.toTypedArray())
        asking.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
            IntArray(asked.requestedPermissions.size) {
                if (asked.requestedPermissions[it] in allowed) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
            })
    }

    /** Runs the app until nothing changes and the backend has been quiet for a moment. */
    fun settle(timeoutMillis: Long = 15000): Host {
        val end = System.currentTimeMillis() + timeoutMillis
        var quietSince = System.currentTimeMillis()
        var shown: List<Any>? = null
        while (System.currentTimeMillis() < end) {
            // The screen still changes while its texts change, a window is not laid out yet or a
            // dialog without a text (a loading spinner) is up.
            val windows = if (stack.isEmpty()) emptyList() else roots()
            val now = if (stack.isEmpty()) null else windows.map { it.width to it.height } + screen()
            val loading = stack.isNotEmpty() && (windows.any { it.width == 0 } ||
                dialogs().any { dialog -> ArrayList<View>().also { visit(dialog.window!!.decorView, it) }.none { it is TextView && it.text.isNotBlank() } })
            if (step() || !backend.quiet(150) || now != shown || loading) quietSince = System.currentTimeMillis()
            shown = now
            if (System.currentTimeMillis() - quietSince > 300) break
            Thread.sleep(20)
        }
        return this
    }

    /** Runs the app until [condition] holds; fails after the timeout. */
    fun until(timeoutMillis: Long = 15000, condition: (Host) -> Boolean): Host {
        val end = System.currentTimeMillis() + timeoutMillis
        while (!condition(this)) {
            check(System.currentTimeMillis() < end) { "timed out; the screen shows:\n" + screen().joinToString("\n") }
            step()
            Thread.sleep(20)
        }
        return settle()
    }

    private fun dialogs(): List<Dialog> {
        // A dialog of a screen behind stays behind the screen in front.
        val shown = ShadowDialog.getShownDialogs().filter { dialog ->
            dialog.isShowing && generateSequence(dialog.context) { (it as? ContextWrapper)?.baseContext }
                .firstOrNull { it is Activity }.let { it == null || it === activity }
        }.toMutableList<Dialog>()
        (activity as? FragmentActivity)?.supportFragmentManager?.fragments?.forEach { fragment ->
            (fragment as? DialogFragment)?.dialog?.takeIf { it.isShowing && it !in shown }?.let { shown.add(it) }
        }
        return shown
    }

    /** The pop-up windows on screen (drop-down lists, menus), newest first. */
    private fun popups(): List<View> {
        val global = WindowManagerGlobal.getInstance()
        val field = WindowManagerGlobal::class.java.getDeclaredField("mViews").apply { isAccessible = true }
        @Suppress("UNCHECKED_CAST")
        return (field.get(global) as List<View>).filter {
            it.isShown && (it.layoutParams as? WindowManager.LayoutParams)?.type in
                WindowManager.LayoutParams.FIRST_SUB_WINDOW..WindowManager.LayoutParams.LAST_SUB_WINDOW
        }.reversed()
    }

    /** The views a user sees: pop-ups, then the open dialogs on top, else the activity's window. */
    private fun roots(): List<View> {
        val dialogRoots = dialogs().mapNotNull { it.window?.decorView }
        return popups() + if (dialogRoots.isNotEmpty()) dialogRoots.reversed() else listOf(activity.window.decorView)
    }

    private fun visit(view: View, out: MutableList<View>) {
        if (!view.isShown) return
        out.add(view)
        if (view is ViewGroup) for (k in 0 until view.childCount) visit(view.getChildAt(k), out)
    }

    /** The shown views that have a size. */
    private fun views(): List<View> =
        ArrayList<View>().also { list -> roots().forEach { visit(it, list) } }.filter { it.width > 0 && it.height > 0 }

    private fun idName(view: View): String? =
        if (view.id == View.NO_ID || view.id == 0) null else runCatching { app.resources.getResourceEntryName(view.id) }.getOrNull()

    /** What the screen shows, text by text: "[id] text" for fields, the text alone for the rest. */
    fun screen(): List<String> = views().mapNotNull { view ->
        when (view) {
            is EditText -> "[${idName(view) ?: "field"}] ${view.text.ifEmpty { view.hint ?: "" }}"
            is CompoundButton -> "[${if (view.isChecked) "x" else " "}] ${view.text}".takeIf { view.text.isNotBlank() }
            is TextView -> view.text?.toString()?.trim()?.takeIf { it.isNotEmpty() }
            else -> null
        }
    }

    fun shows(text: String): Boolean = screen().any { it.contains(text) }

    /** Whether [view] stands on a page that its pager does not show (a tab not chosen). */
    private fun onHiddenPage(view: View): Boolean {
        var child = view
        while (true) {
            val parent = child.parent as? View ?: return false
            if ((parent is ViewPager || parent.parent is ViewPager2) &&
                (child.right <= parent.scrollX || child.left >= parent.scrollX + parent.width)) return true
            child = parent
        }
    }

    private fun find(target: String): View {
        // What lies on the screen first, then what its list or page can scroll up, then hidden pages.
        val all = views().sortedBy { if (it.getGlobalVisibleRect(Rect())) 0 else if (onHiddenPage(it)) 2 else 1 }
        val found = matching(all, target)
        if (found.isEmpty() && "@" in target) {
            // "word@place": of the views with that word, the one in the same section as the place.
            val place = find(target.substringAfterLast("@"))
            matching(all, target.substringBeforeLast("@")).minByOrNull { view ->
                generateSequence(view) { it.parent as? View }.indexOfFirst { section ->
                    generateSequence(place) { it.parent as? View }.any { it === section }
                }
            }?.let { return it }
        }
        return found.firstOrNull()
            ?: error("no view \"$target\" on ${activity.javaClass.simpleName}:\n" + screen().joinToString("\n"))
    }

    /** The views with that id name, else with that text, else with a text that holds it. */
    private fun matching(all: List<View>, target: String): List<View> = listOf<(View) -> Boolean>(
        { idName(it) == target },
        { it is TextView && it.text?.toString()?.trim() == target },
        { it is TextView && it.text?.toString()?.contains(target) == true }
    ).map { test -> all.filter(test) }.firstOrNull { it.isNotEmpty() }.orEmpty()

    /**
     * Taps the view with that id name or text (or the nearest tappable view around it); where no
     * view holds that text, the spot where a view draws it (a calendar's day).
     */
    fun tap(target: String): Host {
        val named = views().any { idName(it) == target || it is TextView && it.text?.toString()?.trim() == target }
        return (if (named) null else drawn(target))?.let { (root, spot) -> touch(root, spot) } ?: tap(find(target), target)
    }

    /** The window and the spot in it where a shown view (not a group) draws [text] itself on the screen. */
    private fun drawn(text: String): Pair<View, PointF>? {
        val bitmap = Bitmap.createBitmap(app.resources.displayMetrics.widthPixels, app.resources.displayMetrics.heightPixels, Bitmap.Config.ARGB_8888)
        for (root in roots()) for (view in ArrayList<View>().also { visit(root, it) }.filter { it !is ViewGroup }) {
            var at: PointF? = null
            view.draw(object : Canvas(bitmap) {
                // Where the view's own drawing has moved the origin to (its padding, say).
                val origin = PointF()
                val saved = ArrayList<PointF>()
                override fun translate(dx: Float, dy: Float) = super.translate(dx, dy).also { origin.offset(dx, dy) }
                override fun save() = super.save().also { saved.add(PointF(origin.x, origin.y)) }
                override fun restore() = super.restore().also { saved.removeLastOrNull()?.let { origin.set(it) } }
                override fun drawText(drawn: String, x: Float, y: Float, paint: Paint) {
                    if (at == null && drawn == text) at = PointF(origin.x + x, origin.y + y - paint.textSize / 3)
                    super.drawText(drawn, x, y, paint)
                }
            })
            val point = at ?: continue
            val shown = Rect()
            if (!view.getLocalVisibleRect(shown) || !shown.contains(point.x.toInt(), point.y.toInt())) continue
            val window = IntArray(2).also { view.getLocationInWindow(it) }
            return root to PointF(window[0] + point.x, window[1] + point.y)
        }
        return null
    }

    /** A finger put down and lifted at [spot] of the window [root]. */
    private fun touch(root: View, spot: PointF): Host {
        val time = SystemClock.uptimeMillis()
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach {
            root.dispatchTouchEvent(MotionEvent.obtain(time, time, it, spot.x, spot.y, 0))
        }
        return settle()
    }

    /**
     * Taps [view] (or the nearest tappable view around it) as a user can: it is shown, has a size,
     * is enabled and, once its scrolling parents have brought it up, lies on the screen.
     */
    fun tap(view: View, name: String = idName(view) ?: view.toString()): Host {
        var tapped: View? = view
        while (tapped != null && !tapped.isClickable && tapped.parent !is AdapterView<*>) tapped = tapped.parent as? View
        checkNotNull(tapped) { "\"$name\" can't be tapped" }
        check(tapped.isShown && tapped.width > 0 && tapped.height > 0) { "\"$name\" is not shown or has no size" }
        check(tapped.isEnabled) { "\"$name\" is disabled" }
        tapped.requestRectangleOnScreen(Rect(0, 0, tapped.width, tapped.height), true)
        shadowOf(Looper.getMainLooper()).idle()
        check(tapped.getGlobalVisibleRect(Rect())) { "\"$name\" lies outside the screen" }
        // A finger on a field also brings its keyboard to it.
        if (tapped is EditText) tapped.requestFocus()
        val list = tapped.parent as? AdapterView<*>
        if (list != null && !tapped.isClickable) {
            val position = list.getPositionForView(tapped)
            list.performItemClick(tapped, position, list.getItemIdAtPosition(position))
        } else tapped.performClick()
        return settle()
    }

    /** Swipes the view with that id name or text up to its end, as a user scrolls to the bottom. */
    fun scroll(target: String): Host {
        find(target).scrollBy(0, 10000)
        return settle()
    }

    /**
     * Presses the keyboard's action key of the field with that id name, as its keyboard shows it:
     * the field's action (search, done...) on a one-line field, Enter on a field of several lines.
     */
    fun key(field: String): Host {
        val view = find(field) as TextView
        view.requestFocus()
        // The keyboard's keys reach the window in front only once it has the focus, as on a device.
        if (!view.hasWindowFocus() && view.rootView === activity.window.decorView) stack.last().controller.windowFocusChanged(true)
        val action = view.imeOptions and EditorInfo.IME_MASK_ACTION
        if (view.inputType and InputType.TYPE_TEXT_FLAG_MULTI_LINE != 0)
            listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP).forEach { view.dispatchKeyEvent(KeyEvent(it, KeyEvent.KEYCODE_ENTER)) }
        else view.onEditorAction(if (action == EditorInfo.IME_ACTION_UNSPECIFIED) EditorInfo.IME_ACTION_DONE else action)
        return settle()
    }

    /** Types [text] into the field with that id name. */
    fun type(field: String, text: String): Host {
        (find(field) as EditText).setText(text)
        return settle()
    }

    /** The system back button. */
    fun back(): Host {
        val dialog = dialogs().lastOrNull()
        // The activity's own onBackPressed, as the system calls it: screens that override it run
        // their code, the others hand the press to their OnBackPressedDispatcher.
        if (dialog != null) dialog.onBackPressed() else activity.onBackPressed()
        return settle()
    }

    /** The screen in front made anew from its saved state, as after a rotation or a restart of the app's process. */
    fun recreate(): Host {
        val old = stack.removeAt(stack.size - 1)
        val saved = Bundle()
        old.controller.pause().stop().saveInstanceState(saved).destroy()
        stack.add(Screen(Robolectric.buildActivity(old.controller.get().javaClass, old.controller.get().intent).setup(saved), old.intent, old.caller, old.requestCode))
        return settle()
    }

    /** Draws what the screen shows into a PNG file. */
    fun screenshot(file: File): File {
        val root = roots().first().rootView
        val bitmap = Bitmap.createBitmap(maxOf(root.width, 1), maxOf(root.height, 1), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.WHITE)
        activity.window.decorView.draw(canvas)
        roots().filter { it !== activity.window.decorView }.forEach { it.draw(canvas) }
        file.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }
}
