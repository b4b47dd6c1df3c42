package th.ac.evbevo.cunex.adapter

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import th.ac.evbevo.cunex.fragment.MyBooksFragment
import th.ac.evbevo.cunex.fragment.RecommendedFragment

class LibraryViewPagerAdapter(fm: FragmentManager) :
    FragmentStatePagerAdapter(fm) {

    /**
     * Both fragments are created once per adapter and returned from getItem; the
     * my books field follows the instance the pager actually attaches, so
     * reFreshMyBookContent acts on that instance.
     */
    private val recommendedFragment = RecommendedFragment()
    private var myBooksFragment = MyBooksFragment()

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val item = super.instantiateItem(container, position)
        if (item is MyBooksFragment) myBooksFragment = item
        return item
    }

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
