/*
 * Supplies the two fixed payment pages: waiting-for-payment at position 0 and transaction history
 * at position 1. The pager first gets pages from getItem. After a state restore, instantiateItem
 * may hand back a different, restored fragment, and the fields are updated to point to it. As a
 * result, refreshItem reloads the page actually on screen rather than an unattached one.
 */
package th.ac.evbevo.cunex.adapter

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import th.ac.evbevo.cunex.fragment.TransactionHistoryFragment
import th.ac.evbevo.cunex.fragment.WaitingForPaymentFragment

class PaymentViewPagerAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(fm) {
    /**
     * getItem returns these two instances; each field follows the instance the pager actually
     * attaches, so refreshItem acts on that instance.
     */
    private var waitingPaymentFragment: WaitingForPaymentFragment? = WaitingForPaymentFragment()
    private var transactionHistoryFragment: TransactionHistoryFragment? =
        TransactionHistoryFragment()

    override fun getItem(position: Int): Fragment {
        return if (position == 0) waitingPaymentFragment!! else transactionHistoryFragment!!
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // The base class may return an existing fragment from the FragmentManager instead of
        // calling getItem.
        val item = super.instantiateItem(container, position)
        if (item is WaitingForPaymentFragment) waitingPaymentFragment = item
        if (item is TransactionHistoryFragment) transactionHistoryFragment = item
        return item
    }

    fun refreshItem(position: Int) {
        // Position 0 refreshes the waiting page and any other value refreshes history. A null
        // field means nothing is refreshed.
        if (position == 0) waitingPaymentFragment?.refreshData()
        else transactionHistoryFragment?.refreshData()
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return super.getPageTitle(position)
    }

    override fun getCount(): Int {
        return 2
    }
}
