/*
 * Supplies three fixed pages of event lists (upcoming, favorites, history) to a ViewPager and
 * sends each new list to the fragment on its page. The fragments are built up front.
 * instantiateItem moves each field to the instance the FragmentStatePagerAdapter actually
 * attaches, which can be a fragment restored from saved state rather than one built here. Each
 * setData method stores the list, passes it to the current fragment for that page, then calls
 * notifyDataSetChanged.
 */
package th.ac.evbevo.cunex.adapter

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import th.ac.evbevo.cunex.fragment.myevent.EventFavoriteListFragment
import th.ac.evbevo.cunex.fragment.myevent.EventHistoryListFragment
import th.ac.evbevo.cunex.fragment.myevent.EventUpComingListFragment
import th.ac.evbevo.cunex.service.model.Items

class MyEventListPagerAdapter(
        fm: FragmentManager,
        val onClick: () -> Unit
) : FragmentStatePagerAdapter(fm) {
    /**
     * Each page's fragment is created once. getItem hands back these same instances, and each
     * field follows the instance the pager actually attaches, so data passed to setData*List
     * reaches the fragment that is on screen.
     */
    private var eventUpComingListFragment: EventUpComingListFragment? = EventUpComingListFragment(onClick)
    private var eventFavoriteListFragment: EventFavoriteListFragment? = EventFavoriteListFragment()
    private var eventHistoryListFragment: EventHistoryListFragment? = EventHistoryListFragment(onClick)
    /**
     * These hold the latest list passed to the matching setter.
     */
    private var eventUpComingList: List<Items> = listOf()
    private var eventFavoriteList: List<Items> = listOf()
    private var eventHistoryList: List<Items> = listOf()

    override fun getItem(position: Int): Fragment {
        return when (position) {
            // Positions 1 and 2 give favorites and history. Position 0, and any other value, gives
            // upcoming.
            1 -> eventFavoriteListFragment!!
            2 -> eventHistoryListFragment!!
            else -> eventUpComingListFragment!!
        }
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // super can return a fragment the FragmentManager already holds without calling getItem.
        // The type checks below keep each field pointing at the instance the pager uses.
        val item = super.instantiateItem(container, position)
        if (item is EventUpComingListFragment) eventUpComingListFragment = item
        if (item is EventFavoriteListFragment) eventFavoriteListFragment = item
        if (item is EventHistoryListFragment) eventHistoryListFragment = item
        return item
    }

    fun setDataUpComingList(eventUpComingList: List<Items>) {
        this.eventUpComingList = eventUpComingList
        // The ?. call skips the push only when the field is null.
        eventUpComingListFragment?.setDataUpComingList(eventUpComingList)
        // This makes the pager ask getItemPosition again. With the default POSITION_UNCHANGED, the
        // existing fragments stay in place.
        notifyDataSetChanged()
    }

    fun setDataFavoriteList(eventFavoriteList: List<Items>) {
        this.eventFavoriteList = eventFavoriteList
        eventFavoriteListFragment?.setDataFavoriteList(eventFavoriteList)
        notifyDataSetChanged()
    }

    fun setDataHistoryList(eventHistoryList: List<Items>) {
        this.eventHistoryList = eventHistoryList
        eventHistoryListFragment?.setDataHistoryList(eventHistoryList)
        notifyDataSetChanged()
    }

    /**
     * This stays at three to match the three branches in getItem.
     */
    override fun getCount(): Int {
        return 3
    }
}
