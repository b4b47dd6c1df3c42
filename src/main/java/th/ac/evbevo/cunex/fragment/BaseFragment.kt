package th.ac.evbevo.cunex.fragment

import android.app.Fragment

/**
 * Built on the platform android.app.Fragment; BaseFragmentX is the androidx counterpart with the
 * same hooks.
 */
abstract class BaseFragment : Fragment() {

    abstract fun initTitle()

    abstract fun refreshTitleByUser()

    abstract fun initView()

}
