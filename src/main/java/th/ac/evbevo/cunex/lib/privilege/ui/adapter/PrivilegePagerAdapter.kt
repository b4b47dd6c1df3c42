/*
 * Backs a two-page pager in which page 0 is the privilege list and every other position returns
 * the coupon fragment. Each fragment is created once with the adapter and returned again on every
 * call.
 */
package th.ac.evbevo.cunex.lib.privilege.ui.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import th.ac.evbevo.cunex.lib.privilege.ui.fragment.MyCouponFragment
import th.ac.evbevo.cunex.lib.privilege.ui.fragment.PrivilegeListFragment

class PrivilegePagerAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(fm) {
    private val privilegeFragment = PrivilegeListFragment()
    private val myCouponFragment = MyCouponFragment()
    override fun getItem(position: Int): Fragment {
        return if (position == 0) privilegeFragment else myCouponFragment
    }

    override fun getCount(): Int = 2
}
