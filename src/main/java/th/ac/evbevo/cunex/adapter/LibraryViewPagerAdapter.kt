package th.ac.evbevo.cunex.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import th.ac.evbevo.cunex.fragment.MyBooksFragment
import th.ac.evbevo.cunex.fragment.RecommendedFragment

class LibraryViewPagerAdapter(fm: FragmentManager) :
    FragmentStatePagerAdapter(fm) {

    /**
     * Both fragments are created once per adapter and returned from getItem, so
     * reFreshMyBookContent acts on the instance this adapter hands out.
     */
    private val recommendedFragment = RecommendedFragment()
    private val myBooksFragment = MyBooksFragment()

    override fun getItem(position: Int): Fragment {
        // Position 0 is recommendations. Any other position, meaning 1, is my books.
        return if (position == 0) {
            recommendedFragment
        } else {
            myBooksFragment
        }
    }

    override fun getCount(): Int {
        return 2
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return super.getPageTitle(position)
    }

    fun reFreshMyBookContent() {
        myBooksFragment.refreshContent()
    }
}
