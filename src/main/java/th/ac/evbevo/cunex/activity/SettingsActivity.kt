/*
 * Shows the settings layout, and initValue is empty, so the screen does only what the layout
 * itself defines.
 */
package th.ac.evbevo.cunex.activity

import android.os.Bundle

import th.ac.evbevo.cunex.R

class SettingsActivity : BaseActivity() {
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    setContentView(R.layout.activity_settings)
    initValue()
  }
  override fun initValue() {

  }

}
