/*
 * Declares the title and view setup hooks each androidx-based subclass must implement.
 */
package th.ac.evbevo.cunex.fragment

import androidx.fragment.app.Fragment

abstract class BaseFragmentX : Fragment() {

    abstract fun initTitle()

    abstract fun refreshTitleByUser()

    abstract fun initView()

}
