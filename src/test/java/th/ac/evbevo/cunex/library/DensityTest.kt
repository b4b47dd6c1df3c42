package th.ac.evbevo.cunex.library

import androidx.recyclerview.widget.RecyclerView

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

import th.ac.evbevo.cunex.R
import th.ac.evbevo.cunex.activity.DensityActivity

/** How full the libraries are. */
@RunWith(RobolectricTestRunner::class)
class DensityTest {

    @Test
    fun densityListsEachPlaceWithItsShareOfSeatsInUse() {
        // Home's density card opens the full list.
        val host = LibraryAndPaymentScene.home().tap("ความหนาแน่นห้องสมุด")
        assertEquals(DensityActivity::class.java, host.activity.javaClass)
        // 171 of 240 seats and 33 of 120; the science library's count is out.
        host.until { it.shows("(71%)") }
        LibraryAndPaymentScene.assertShows(host, "(28%)")
        // The third place lies further down the list.
        host.activity.findViewById<RecyclerView>(R.id.recycler_view_density).scrollBy(0, 2000)
        host.settle()
        LibraryAndPaymentScene.assertShows(host, "(-)")
        LibraryAndPaymentScene.assertShows(host, "ปิดปรับปรุงถึงสิ้นเดือน")
    }
}
