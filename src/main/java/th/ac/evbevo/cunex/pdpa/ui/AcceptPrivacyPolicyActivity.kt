package th.ac.evbevo.cunex.pdpa.ui

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import th.ac.evbevo.cunex.R

/**
 * Shows the consent list of the "code" (or "url") extra in AcceptProvacyPolicyFragment. Every
 * extra of the intent is handed to the fragment as its arguments, so the caller's flags
 * (checkMandatory, enableAcceptAllButton, clearUserIfNotAccept, ...) drive it. The fragment
 * finishes this screen with RESULT_OK once the server has taken the answers.
 */
open class AcceptPrivacyPolicyActivity : BasePrivacyPolicyActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_accept_privacy_policy)
        initValue()
    }

    override fun initValue() {
        findViewById<ImageView>(R.id.imgBack).setOnClickListener {
            finish()
        }
        // Replace, so a recreated screen does not stack a second copy of the page.
        val fragment = AcceptProvacyPolicyFragment()
        fragment.arguments = intent.extras ?: Bundle()
        supportFragmentManager.beginTransaction().apply {
            replace(R.id.fragmentContent, fragment)
            commit()
        }
    }

    override fun setTitleToolbar(title: String) {
        findViewById<TextView>(R.id.txtTitleToolbar).text = title
    }
}
