/*
 * Shows PrivacyGrantedFragment in the fragmentContent container under a toolbar with a fixed
 * title; the back icon finishes the activity. The url extra is read into a field, an empty string
 * when absent.
 */
package th.ac.evbevo.cunex.activity

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import th.ac.evbevo.cunex.R
import th.ac.evbevo.cunex.fragment.PrivacyGrantedFragment
import th.ac.evbevo.cunex.pdpa.ui.BasePrivacyPolicyActivity

class PrivacyGrantedActivity : BasePrivacyPolicyActivity() {

	private var url = ""

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		setContentView(R.layout.activity_accept_privacy_policy)

		setTitleToolbar(getString(R.string.setting_privacy_granted))

		url = intent.getStringExtra(KEY_URL) ?: ""

		initValue()
	}

	override fun initValue() {

		findViewById<ImageView>(R.id.imgBack).setOnClickListener {
			finish()
		}

		val fragmentProfile = PrivacyGrantedFragment()
		supportFragmentManager.beginTransaction().apply {
			// replace swaps out any fragment already held in fragmentContent.
			replace(R.id.fragmentContent, fragmentProfile)
			commit()
		}
	}

	override fun setTitleToolbar(title: String) {
		val txtTitle = findViewById<TextView>(R.id.txtTitleToolbar)
		txtTitle.text = title
	}

	companion object {
		val KEY_URL = "url"
	}

}
