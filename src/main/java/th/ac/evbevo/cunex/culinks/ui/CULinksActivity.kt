/*
 * Hosts CULinksFragment in R.id.container and adds it only when savedInstanceState is null, since
 * on recreation the fragment manager restores the earlier fragment and another add would duplicate
 * it.
 */
package th.ac.evbevo.cunex.culinks.ui

import android.os.Bundle
import th.ac.evbevo.cunex.R
import th.ac.evbevo.cunex.activity.BaseActivity

class CULinksActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_cu_links)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(R.id.container, CULinksFragment())
                .commit()
        }
    }

    override fun initValue() {
    }
}
