package th.ac.evbevo.cunex.partg

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

import th.ac.evbevo.cunex.activity.DensityActivity

/** G4: how full the libraries are. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = GhScene.TALL)
class DensityTest {

    @Test
    fun densityListsEachPlaceWithItsShareOfSeatsInUse() {
        val host = GhScene.open(GhScene.intent(DensityActivity::class.java))
        // 171 of 240 seats and 33 of 120; the science library's count is out.
        host.until { it.shows("(71%)") }
        GhScene.assertShows(host, "(28%)")
        GhScene.assertShows(host, "(-)")
        GhScene.assertShows(host, "ปิดปรับปรุงถึงสิ้นเดือน")
    }
}
