package th.ac.evbevo.cunex.partE

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import th.ac.evbevo.cunex.R
import th.ac.evbevo.cunex.activity.EventsDetailActivity

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = EFScene.TALL_SCREEN)
class DebugTmp {
    @Test
    fun debug() {
        EFScene.reset(); EFScene.signIn()
        EFScene.call("POST", "events/join", EFScene.backend.openSession("100235", null, false).get("accessKey").asString,
            """{"code":"ev-102","notify":false,"isStaff":false}""")
        val host = EFScene.open(EventsDetailActivity::class.java) { putExtra("id", "ev-102"); putExtra("selectedTab", 0) }.settle()
        Thread.sleep(2000); host.settle()
        val a = host.activity as EventsDetailActivity
        println("RESP " + a.eventDetailResponse?.eventStatus + " action=" + a.eventDetailResponse?.action)
        println("VIS " + a.findViewById<android.view.View>(R.id.start_to_join_btn).visibility + " status " + a.findViewById<android.view.View>(R.id.status_linear).visibility)
        println("SCREEN " + host.screen())
    }
}
