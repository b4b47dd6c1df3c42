package th.ac.evbevo.cunex.parti

import android.content.Intent
import android.net.Uri
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import th.ac.evbevo.cunex.Host
import th.ac.evbevo.cunex.MainActivity
import th.ac.evbevo.cunex.activity.HomeAcitivty
import th.ac.evbevo.cunex.activity.ScholarshipActivity
import th.ac.evbevo.cunex.activity.StatusScholarshipActivity
import th.ac.evbevo.cunex.partm.Scene
import th.ac.evbevo.cunex.utils.AppPref
import th.ac.evbevo.cunex.utils.SchemaClasses.SchemaClasses

/** How part I's screens are reached from the app's start: the scholarship menu and a link to an application. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h1400dp")
class JoinTest {

    @Test
    fun theScholarshipMenuOpensTheHub() {
        Scene.reset()
        Scene.signIn("100231")
        AppPref.setShowAdsIntroFirstTime(RuntimeEnvironment.getApplication()) // a returning user: no first-time intro over Home
        val host = Host.start().until { it.activity is HomeAcitivty }
        SchemaClasses(host.activity.findViewById(android.R.id.content), null).openSchemaClass("scholar", "", false, null)
        host.until { it.activity is ScholarshipActivity && it.shows("ทุนอุดหนุนการศึกษา ปีการศึกษา 2567") }
    }

    @Test
    fun aLinkOpensTheStatusOfAnApplication() {
        Scene.reset()
        Scene.signIn("100231")
        Host.start(Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java)
            .setAction(Intent.ACTION_VIEW).setData(Uri.parse("cuapp://scholar?id=app-2024-21")))
            .until { it.activity is StatusScholarshipActivity && it.shows("ตรวจเอกสาร") }
    }
}
