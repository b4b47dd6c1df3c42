/*
 * Shows a directory search screen. It opens with the soft keyboard visible and hosts a
 * SearchDirectoryFragment built from the keyword extra, which newInstance puts into the launch
 * intent.
 */
package th.ac.evbevo.cunex.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.WindowManager
import th.ac.evbevo.cunex.R
import th.ac.evbevo.cunex.fragment.SearchDirectoryFragment

class SearchDirectoryActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_search_directory)
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)

        val fragmentManager = fragmentManager
        val transaction = fragmentManager.beginTransaction()
        val keyword = intent.getStringExtra(EXTRA_KEYWORD)?: ""

        // The fragment is added only on first creation. After recreation the system restores the
        // one already in root_view, so adding it again would stack a second copy. A missing
        // keyword is passed as an empty string.
        if (savedInstanceState == null) transaction.add(
            R.id.root_view,
            SearchDirectoryFragment.newInstance(keyword),
            "SearchDirectoryFragment"
        ).commit()
    }

    override fun initValue() {

    }

    companion object {

        const val EXTRA_KEYWORD = "keyword"

        fun newInstance(context: Context, keyword: String): Intent {
            val intent = Intent(context, SearchDirectoryActivity::class.java)
            intent.putExtra(EXTRA_KEYWORD, keyword)
            return intent
        }
    }
}
