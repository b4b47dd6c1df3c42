/*
 * Shows a privacy detail page by hosting a PrivacyGrantedDetailFragment and handing it the URL
 * from the "sourceUrl" extra. onCreate reads the extra before initValue creates the fragment, and
 * onStart, which runs after onCreate, asks the fragment to load that URL.
 */
package th.ac.evbevo.cunex.activity

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView

import th.ac.evbevo.cunex.R
import th.ac.evbevo.cunex.fragment.PrivacyGrantedDetailFragment
import th.ac.evbevo.cunex.pdpa.ui.BasePrivacyPolicyActivity

class PrivacyGrantedDetailActivity : BasePrivacyPolicyActivity()  {
    var fragment: PrivacyGrantedDetailFragment? = null
    var sourceUrl: String = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_privacy_granted_detail)
        // A missing extra becomes an empty string, so onStart never passes a null URL to the
        // fragment.
        sourceUrl = intent.getStringExtra("sourceUrl")?:""
        initValue()
    }

    override fun initValue() {
        findViewById<ImageView>(R.id.imgBack).setOnClickListener {
            finish()
        }
        fragment = PrivacyGrantedDetailFragment()
        supportFragmentManager.beginTransaction().apply {
            replace(R.id.fragmentContent, fragment!!)
            commit()
        }
    }

    override fun setTitleToolbar(title: String) {
        findViewById<TextView>(R.id.txtTitleToolbar).setText(title)
    }

    override fun onStart() {
        super.onStart()
        fragment?.let {
            it.loadUrl(sourceUrl)
        }
    }
}
