/*
 * Robolectric tests of the CU Point screens, mostly for user "100231", who shows 120 points after
 * PrivilegeScene.reset runs before each test. Each test drives the screens through Host. It then
 * reads the backend's "points" state section (balances, checkins, missionClaims, missionActivity)
 * to confirm what the server recorded. pointsPage opens CuPointActivity directly and waits for the
 * check-in label.
 */
package th.ac.evbevo.cunex.privilege

import android.content.Intent
import android.os.Looper

import com.google.gson.JsonArray

import java.time.Duration
import java.time.LocalDate

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

import th.ac.evbevo.cunex.Host
import th.ac.evbevo.cunex.activity.NewsDetailActivity
import th.ac.evbevo.cunex.activity.NewsListActivity
import th.ac.evbevo.cunex.activity.cupoint.CuPointActivity
import th.ac.evbevo.cunex.activity.cupoint.CuPointHistoryActivity

/** CU Point, the daily check-in, missions and the points history. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CuPointTest {

    @Before
    fun setUp() {
        PrivilegeScene.reset()
    }

    private fun points() = PrivilegeScene.state("points")

    /**
     * Reads a user's balance from the backend rather than the screen, so the asserts see what the
     * server stored.
     */
    private fun balance(user: String) = points().getAsJsonObject("balances").get(user).asInt

    private fun pointsPage(): Host =
        Host.start(Intent(PrivilegeScene.context, CuPointActivity::class.java)).until { it.shows("เช็คอิน") }

    @Test
    fun theHomeWidgetOpensThePointsWhereTheDayIsCheckedInOnce() {
        PrivilegeScene.signIn("100231")
        val host = PrivilegeScene.home()
        assertTrue(host.shows("120 คะแนน"))

        host.tap("สะสมคะแนน").until { it.activity is CuPointActivity && it.shows("เช็คอินรับ +10 คะแนน") }
        assertTrue(host.shows("120"))

        // The check-in adds 10, so 120 becomes 130, both on screen and in the balances map.
        host.tap("check_in_btn").until { it.shows("เช็คอินวันที่ 1 สำเร็จ") }
        assertTrue(host.shows("+10"))
        host.tap("close_claim_point_txt").until { it.shows("เช็คอินแล้ววันนี้") && it.shows("130") }
        assertEquals(130, balance("100231"))
        // The check-in is stored as today's ISO date from LocalDate.toString, and there is exactly
        // one entry.
        assertEquals(listOf(LocalDate.now().toString()), points().getAsJsonObject("checkins").getAsJsonArray("100231").map { it.asString })

        // The spent button posts no second check-in.
        host.tap("check_in_btn").settle()
        // The second tap must produce neither the repeat-check-in message nor a changed balance.
        assertFalse(host.shows("วันนี้คุณเช็คอินแล้ว กลับมาใหม่พรุ่งนี้"))
        assertEquals(130, balance("100231"))
    }

    @Test
    fun aFinishedMissionIsClaimedAndAnUnfinishedOneOpensItsPage() {
        PrivilegeScene.signIn("100231")
        val host = pointsPage()
        assertTrue(host.shows("สำเร็จ 0/3 ภารกิจ"))

        // tapIn finds the mission's own action button within its row. Claiming adds 30, so 120
        // becomes 150, and the mission drops from the list.
        PrivilegeScene.tapIn(host, "อ่านประกาศ 3 เรื่อง", "cu_mission_action_btn").until { it.shows("+30") }
        host.tap("close_claim_point_txt").until { it.shows("สำเร็จ 1/3 ภารกิจ") }
        assertEquals(150, balance("100231"))
        assertFalse(host.shows("อ่านประกาศ 3 เรื่อง"))
        assertEquals(listOf("m-news"), points().getAsJsonObject("missionClaims").getAsJsonArray("100231").map { it.asString })

        // The กิจกรรม filter hides the news mission, and ทั้งหมด brings it back.
        host.tap("กิจกรรม").until { it.shows("เข้าร่วมกิจกรรม 1 ครั้ง") && !it.shows("อ่านข่าวมหาวิทยาลัย 1 เรื่อง") }
        host.tap("ทั้งหมด").until { it.shows("อ่านข่าวมหาวิทยาลัย 1 เรื่อง") }
        PrivilegeScene.tapIn(host, "อ่านข่าวมหาวิทยาลัย 1 เรื่อง", "cu_mission_action_btn").until { it.activity is NewsListActivity }
        // An unfinished mission opens the news list with the int extra "type" set to 2.
        assertEquals(2, host.activity.intent.getIntExtra("type", 0))
    }

    @Test
    fun readingTheAnnouncementAMissionStillNeedsMakesItClaimable() {
        // Two reads are stored before sign-in, so the page starts at 2/3 and one more read
        // completes the mission.
        val read = JsonArray()
        read.add("n1")
        read.add("n2")
        points().getAsJsonObject("missionActivity").getAsJsonObject("100231").add("news", read)
        PrivilegeScene.signIn("100231")
        val host = pointsPage()
        assertTrue(host.shows("2/3"))
        PrivilegeScene.tapIn(host, "อ่านประกาศ 3 เรื่อง", "cu_mission_action_btn")
            .until { it.activity is NewsListActivity && it.shows("ประกาศปิดภาคการศึกษา 2/2566") }

        PrivilegeScene.tapLast(host, "ประกาศปิดภาคการศึกษา 2/2566").until { it.activity is NewsDetailActivity }
        // The news page counts a read after five seconds on the page.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        host.settle()
        // The new read is appended after the two seeded ones.
        assertEquals(listOf("n1", "n2", "n101"),
            points().getAsJsonObject("missionActivity").getAsJsonObject("100231").getAsJsonArray("news").map { it.asString })

        host.back().until { it.activity is NewsListActivity }
        // Two presses of back return to the points page, which now offers the claim.
        host.back().until { it.activity is CuPointActivity && it.shows("แตะเพื่อรับคะแนน") }
        PrivilegeScene.tapIn(host, "อ่านประกาศ 3 เรื่อง", "cu_mission_action_btn").until { it.shows("+30") }
        // Claiming after the third read adds 30, so 120 becomes 150.
        assertEquals(150, balance("100231"))
    }

    @Test
    fun theHistoryListsEarnedAndUsedPointsNewestFirst() {
        PrivilegeScene.signIn("100231")
        val host = pointsPage()
        host.tap("check_in_btn").until { it.shows("เช็คอินวันที่ 1 สำเร็จ") }
        host.tap("close_claim_point_txt")

        host.tap("history_point_btn").until { it.activity is CuPointHistoryActivity && it.shows("เช็คอินวันที่ 1") }
        val earned = host.screen()
        // Newest first: the check-in made in this test sits above the mission entry in the
        // screen's text order.
        assertTrue(earned.indexOf("เช็คอินวันที่ 1") < earned.indexOf("ภารกิจพิเศษ"))
        assertFalse(host.shows("ชานมไข่มุกแก้วที่สองฟรี"))

        // The my_coupon tab lists the points spent (-30) and hides the points earned.
        host.tap("my_coupon_btn").until { it.shows("ชานมไข่มุกแก้วที่สองฟรี") && it.shows("-30") }
        assertFalse(host.shows("เช็คอินวันที่ 1"))

        host.tap("category_btn").until { it.shows("สิทธิพิเศษ") }
        host.tap("สิทธิพิเศษ").until { it.shows("ชานมไข่มุกแก้วที่สองฟรี") }
    }
}
