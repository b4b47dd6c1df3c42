/*
 * Backs a two-tab pager with a current-scholarship page at position 0 and a history page at every
 * other position. Both fragments are created with the adapter, and getItem returns the same
 * instances on every call. Page titles come from the base class, which gives none.
 */
package th.ac.evbevo.cunex.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import th.ac.evbevo.cunex.fragment.CurrentScholarshipFragment
import th.ac.evbevo.cunex.fragment.HistoryScholarshipFragment

class ScholarshipViewPagerAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(fm) {
    override fun getCount(): Int {
        return 2
    }

    private var currentScholarshipFragment: CurrentScholarshipFragment? = CurrentScholarshipFragment()
    private var historyScholarshipFragment: HistoryScholarshipFragment? = HistoryScholarshipFragment()

    override fun getItem(position: Int): Fragment {
        when (position) {
            0 -> {
                return currentScholarshipFragment!!
            }
            else -> {
                return historyScholarshipFragment!!
            }
        }
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return super.getPageTitle(position)
    }
}
