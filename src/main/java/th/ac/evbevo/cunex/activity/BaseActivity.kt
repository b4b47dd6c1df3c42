package th.ac.evbevo.cunex.activity

import android.content.Context

import androidx.appcompat.app.AppCompatActivity

import th.ac.evbevo.cunex.utils.LocaleHelper

/**
 * Base of the app's screens: resources resolve in the language the user chose, and each screen
 * sets up its views and listeners in initValue.
 */
abstract class BaseActivity : AppCompatActivity() {

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(LocaleHelper.onAttach(newBase))
    }

    open fun initValue() {}
}
