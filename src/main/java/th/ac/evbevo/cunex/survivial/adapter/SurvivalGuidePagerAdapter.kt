/*
 * Feeds a two-page pager from fragment instances created once with the adapter. It passes search
 * keywords on to the all-guides fragment. The latest keyword is cached so that refreshPosition can
 * send it again when the pager lands on any page other than index 1.
 */
package th.ac.evbevo.cunex.survivial.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import th.ac.evbevo.cunex.survivial.AllSurvivalFragment
import th.ac.evbevo.cunex.survivial.MyFavSurvivalActivity

class SurvivalGuidePagerAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(fm) {
    private var allSurvivialFragment: AllSurvivalFragment? = AllSurvivalFragment()
    private var myFavSurvivalFragment: MyFavSurvivalActivity = MyFavSurvivalActivity()
    /**
     * Starts empty and keeps the last keyword passed to setTextSearch.
     */
    private var cacheKeyward: String = ""

    override fun getItem(position: Int): Fragment {
        return when (position) {
            0 -> allSurvivialFragment!!
            else -> allSurvivialFragment!!
        }
    }

    override fun getCount(): Int {
        return 2
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return super.getPageTitle(position)
    }

    fun setTextSearch(keyward: String) {
        cacheKeyward = keyward
        // The safe call skips forwarding if the fragment reference is null.
        allSurvivialFragment?.setSearchKeyward(keyward)
    }

    fun refreshPosition(position: Int) {
        // For example, refreshPosition(0) resends the cached keyword, while refreshPosition(1)
        // does nothing.
        if (position != 1) {
            allSurvivialFragment?.setSearchKeyward(cacheKeyward)
        }
    }
}
