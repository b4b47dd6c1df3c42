/*
 * Starts the app from its launch point and checks that the directory deep link and the More menu
 * each reach their screens with data loaded. Each wait checks the target activity's type and a
 * filled list together, so a screen that opens but never loads its data fails the test.
 */
package th.ac.evbevo.cunex.directory

import android.content.Intent
import android.net.Uri

import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

import th.ac.evbevo.cunex.Host
import th.ac.evbevo.cunex.MainActivity
import th.ac.evbevo.cunex.R
import th.ac.evbevo.cunex.activity.AllCourseActivity
import th.ac.evbevo.cunex.activity.DirectoryActivity
import th.ac.evbevo.cunex.activity.HomeAcitivty
import th.ac.evbevo.cunex.activity.MoreMenuActivity
import th.ac.evbevo.cunex.culinks.ui.CULinksActivity
import th.ac.evbevo.cunex.calendar.CalendarAndDirectoryScene
import th.ac.evbevo.cunex.calendar.CalendarAndDirectoryScene.rows
import th.ac.evbevo.cunex.survivial.SurvivalGuideActivity

/** How the directory, classes, links and guide screens are reached from the app's start: the More menu and the directory link. */
@RunWith(RobolectricTestRunner::class)
class EntryPointsTest {

    @Before
    fun setUp() {
        CalendarAndDirectoryScene.reset()
        CalendarAndDirectoryScene.signIn()
    }

    @Test
    fun theDirectoryLinkOpensTheDirectory() {
        // A VIEW intent carrying the directory URI, sent to the main activity, must end on the
        // directory with result rows shown.
        Host.start(Intent(CalendarAndDirectoryScene.context, MainActivity::class.java).setAction(Intent.ACTION_VIEW).setData(Uri.parse("cuapp://directory")))
            .until { h -> h.activity is DirectoryActivity && rows(h, R.id.recycler_view_result).isNotEmpty() }
    }

    @Test
    fun theMoreMenuOpensClassesLinksAndTheGuide() {
        val host = Host.start().until { it.activity is HomeAcitivty }
        host.tap("menu_5").until { it.activity is MoreMenuActivity }
        host.tap("ตารางเรียน")
        host.until { h -> h.activity is AllCourseActivity && rows(h, R.id.recycler_view).any { it.contains("2110101") } }
        // back() returns to the More menu between entries, so each label is tapped on the same
        // menu screen.
        host.back().until { it.activity is MoreMenuActivity }
        host.tap("ลิงก์มหาวิทยาลัย")
        host.until { h -> h.activity is CULinksActivity && rows(h, R.id.recyclerViewResult).isNotEmpty() }
        host.back().until { it.activity is MoreMenuActivity }
        host.tap("คู่มือนิสิต")
        // The guide list is judged by its item count, five in the scene's data; the row texts
        // aren't needed here.
        host.until { h -> h.activity is SurvivalGuideActivity && CalendarAndDirectoryScene.count(h, R.id.recyclerView) == 5 }
    }
}
