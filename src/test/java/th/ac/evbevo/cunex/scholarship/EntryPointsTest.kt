package th.ac.evbevo.cunex.scholarship

import android.content.Intent
import android.net.Uri
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import th.ac.evbevo.cunex.Host
import th.ac.evbevo.cunex.MainActivity
import th.ac.evbevo.cunex.activity.StatusScholarshipActivity
import th.ac.evbevo.cunex.shared.Scene

/**
 * How the scholarship screens are reached from the app's start besides the scholarship menu (which every
 * scholarship test goes through, ScholarScene.open): a link to an application.
 */
@RunWith(RobolectricTestRunner::class)
class EntryPointsTest {

    @Test
    fun aLinkOpensTheStatusOfAnApplication() {
        Scene.reset()
        Scene.signIn("100231")
        Host.start(Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java)
            .setAction(Intent.ACTION_VIEW).setData(Uri.parse("cuapp://scholar?id=app-2024-21")))
            .until { it.activity is StatusScholarshipActivity && it.shows("ตรวจเอกสาร") }
    }
}
