/*
 * Base for activities that passes each new base context through LocaleHelper.onAttach before the
 * framework attaches it.
 */
package th.ac.evbevo.cunex.lib.privilege.ui.activity.base

import android.content.Context

import androidx.appcompat.app.AppCompatActivity

import th.ac.evbevo.cunex.lib.privilege.util.LocaleHelper

abstract class BaseActivity : AppCompatActivity() {
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(LocaleHelper.onAttach(newBase))
    }
}
