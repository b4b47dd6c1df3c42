package th.ac.evbevo.cunex.pdpa.ui

import th.ac.evbevo.cunex.activity.BaseActivity

/**
 * A screen that hosts a privacy page; the page puts its title in the screen's toolbar.
 */
abstract class BasePrivacyPolicyActivity : BaseActivity() {

    abstract fun setTitleToolbar(title: String)
}
