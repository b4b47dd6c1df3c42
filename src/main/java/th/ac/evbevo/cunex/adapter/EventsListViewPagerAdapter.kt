package th.ac.evbevo.cunex.adapter

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import th.ac.evbevo.cunex.fragment.EventsListFragment
import th.ac.evbevo.cunex.fragment.myevent.MyEventFragment
import th.ac.evbevo.cunex.service.model.GetEventsHome

/**
 * Two fixed pages: position 0 is the events list, and every other position is my events.
 */
class EventsListViewPagerAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(fm) {

    var eventHome: GetEventsHome? = null

    /**
     * getItem hands back these same two instances on every call; the my events field follows the
     * instance the pager actually attaches, so the activity's calls reach the page on screen.
     */
    private var eventsFragment: EventsListFragment = EventsListFragment()
    private var myEventsFragment = MyEventFragment()


    override fun getCount(): Int {
        return 2
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val item = super.instantiateItem(container, position)
        if (item is MyEventFragment) myEventsFragment = item
        return item
    }

    override fun getItem(position: Int): Fragment {
        return if (position == 0) {
            eventsFragment
        } else {
            myEventsFragment
        }
    }

    /**
     * Only stores the value; nothing here passes it on to the fragments.
     */
    fun setInfo(eventHome: GetEventsHome?) {
        this.eventHome = eventHome
    }
}
