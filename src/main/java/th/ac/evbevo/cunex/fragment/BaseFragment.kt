package th.ac.evbevo.cunex.fragment

import android.app.Fragment
import android.content.Context

/**
 * Built on the platform android.app.Fragment; BaseFragmentX is the androidx counterpart with the
 * same hooks.
 */
abstract class BaseFragment : Fragment() {

    abstract fun initTitle()

    abstract fun refreshTitleByUser()

    abstract fun initView()

    /**
     * The context of the host, as androidx's Fragment gives it; the platform Fragment has no such
     * call. Throws while the fragment is not attached.
     */
    fun requireContext(): Context =
        context ?: throw IllegalStateException("Fragment $this not attached to a context.")

}
