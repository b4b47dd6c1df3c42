/*
 * Hosts a NewsWithFilterTabFragment in R.id.container and forwards the intent's int "type" extra
 * (0 when absent) as the fragment's "type" argument.
 */
package th.ac.evbevo.cunex.activity

import android.os.Bundle
import th.ac.evbevo.cunex.R
import th.ac.evbevo.cunex.fragment.NewsWithFilterTabFragment

class NewsListActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_news_list)
        initValue()
    }

    override fun initValue() {
        val type = intent.getIntExtra("type", 0)

        val mBundle = Bundle()
        mBundle.putInt("type", type)

        // replace swaps out any fragment already in the container.
        fragmentManager
            .beginTransaction()
            .replace(
                R.id.container,
                NewsWithFilterTabFragment().also { it.arguments = mBundle }
            )
            .commit()
    }

}
