package th.ac.evbevo.cunex.partE

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import th.ac.evbevo.cunex.R
import th.ac.evbevo.cunex.activity.EventCalendarActivity
import th.ac.evbevo.cunex.fragment.EventCalendarFirstFragment

@RunWith(RobolectricTestRunner::class)
class DebugTmp {
    @Test
    fun debug() {
        EFScene.reset(); EFScene.signIn()
        println("URL " + th.ac.evbevo.cunex.utils.AppUtils.serviceURL + " key=" + th.ac.evbevo.cunex.utils.AppUtils.authenInfo?.accessKey)
        val host = EFScene.open(EventCalendarActivity::class.java).settle()
        Thread.sleep(3000); host.settle()
        val a = host.activity as EventCalendarActivity
        val frags = a.supportFragmentManager.fragments
        println("FRAGS " + frags)
        frags.filterIsInstance<EventCalendarFirstFragment>().forEach { f ->
            val field = EventCalendarFirstFragment::class.java.getDeclaredField("hashmapDayAndEvent"); field.isAccessible = true
            println("MAP " + (field.get(f) as Map<*, *>).keys)
            println("SELECT " + f.selectFilter)
        }
        println("ROWS " + EFScene.rows(host, R.id.recycler_view_event_detail))
        println("SCREEN " + host.screen().filter { !it.matches(Regex("[0-9]+|.{1,3}\\.")) })
    }
}
