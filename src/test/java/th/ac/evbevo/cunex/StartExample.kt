package th.ac.evbevo.cunex

import android.content.Intent
import android.net.Uri

import java.io.File

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode

import th.ac.evbevo.cunex.map.MapStandIn

/**
 * The start command's host (README): creates the app, starts MainActivity (with -Dlink=<uri> as a
 * deep link), follows the activities it starts, prints what each screen shows, text by text, and
 * writes the last one to target/start.png. -Dsteps="type:field=text;tap:id or text;scroll:id;key:field;allow:CAMERA;back" acts on
 * the screens in turn, as a user would.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartExample {

    @Test
    fun start() {
        val link = System.getProperty("link").orEmpty()
        val host = Host.start(
            if (link.isEmpty()) null
            else Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java)
                .setAction(Intent.ACTION_VIEW).setData(Uri.parse(link))
        )
        show(host, "start")
        System.getProperty("steps").orEmpty().split(";").filter { it.isNotBlank() }.forEach { step ->
            val verb = step.substringBefore(":")
            val argument = step.substringAfter(":")
            when (verb) {
                "tap" -> host.tap(argument)
                "type" -> host.type(argument.substringBefore("="), argument.substringAfter("="))
                "scroll" -> host.scroll(argument)
                "key" -> host.key(argument)
                "back" -> host.back()
                "allow" -> host.allowed.add("android.permission.$argument")
                else -> error("unknown step $step")
            }
            show(host, step)
        }
        println("PNG: " + host.screenshot(File("target/start.png")).absolutePath)
    }

    private fun show(host: Host, title: String) {
        println("== $title -> ${host.activity.javaClass.simpleName}")
        host.screen().forEach { println("   $it") }
        // The map stand-in draws nothing: what it holds is printed.
        MapStandIn.made.lastOrNull { it.activity === host.activity }?.let { map ->
            map.shown.forEach { println("   (map pin: ${it.title ?: ""} at ${it.position.latitude},${it.position.longitude})") }
            if (map.lines.isNotEmpty()) println("   (map lines: ${map.lines.size})")
        }
        host.external.forEach { println("   (leaves the app: ${it.action} ${it.data ?: ""})") }
    }
}
