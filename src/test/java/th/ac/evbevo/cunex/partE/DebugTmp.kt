package th.ac.evbevo.cunex.partE

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import th.ac.evbevo.cunex.activity.EventsDetailActivity

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = EFScene.TALL_SCREEN)
class DebugTmp {
    @Test
    fun debug() {
        EFScene.reset(); EFScene.signIn()
        val host = EFScene.open(EventsDetailActivity::class.java) { putExtra("id", "ev-102"); putExtra("selectedTab", 0) }.settle()
        Thread.sleep(2000); host.settle()
        val a = host.activity as EventsDetailActivity
        println("RESP " + a.eventDetailResponse)
        println("SCREEN " + host.screen())
    }
}
