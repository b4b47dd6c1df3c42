/*
 * Hosts ThirdPricaciesDetailFragment for one privacy item and picks one of two layouts from the
 * STYLE int extra. The three privacy extras are copied into the fragment's arguments. The fragment
 * can set the toolbar text through setTitleToolbar.
 */
package th.ac.evbevo.cunex.activity

import android.os.Bundle
import android.view.View
import android.widget.TextView

import th.ac.evbevo.cunex.R
import th.ac.evbevo.cunex.fragment.ThirdPricaciesDetailFragment

class ThirdPricaviesDetailActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val style = intent.getIntExtra(STYLE, STYLE_DEFAULT)
        // STYLE_SETTING picks the settings layout; STYLE_DEFAULT, a missing extra (which reads as
        // 0) or any other value uses the default. Both layouts need image_back, container and
        // title_toolbar, because those ids are looked up later.
        val resId = when (style) {
            STYLE_DEFAULT -> {
                R.layout.activity_third_pricavies_detail
            }
            STYLE_SETTING -> {
                R.layout.activity_3rd_from_setting
            }
            else -> {
                R.layout.activity_third_pricavies_detail
            }
        }
        setContentView(resId)
        initValue()
    }

    override fun initValue() {
        val activity = this
        findViewById<View>(R.id.image_back).setOnClickListener {
            activity.finish()
        }
        val fragment = ThirdPricaciesDetailFragment()
        val bundle = Bundle()
        // A missing extra reads as null and is stored as null in the bundle.
        bundle.putString("privacy_id", intent.getStringExtra("privacy_id"))
        bundle.putString("privacy_button_title", intent.getStringExtra("privacy_button_title"))
        bundle.putString("privacy_url", intent.getStringExtra("privacy_url"))
        fragment.arguments = bundle
        supportFragmentManager.beginTransaction().let {
            it.replace(R.id.container, fragment)
            it.commit()
        }
    }

    fun setTitleToolbar(title: String) {
        findViewById<TextView>(R.id.title_toolbar).text = title
    }

    companion object {
        const val STYLE = "style"
        const val STYLE_DEFAULT = 0
        const val STYLE_SETTING = 1
    }
}
