/*
 * Activity-result contract that opens GlobalSearchActivity with a keyword extra and returns the
 * string stored under the menu extra.
 */
package th.ac.evbevo.cunex.globalsearch.ui.activity.contract

import android.app.Activity
import android.content.Context
import android.content.Intent

import androidx.activity.result.contract.ActivityResultContract

import th.ac.evbevo.cunex.globalsearch.ui.activity.GlobalSearchActivity

class GlobalSearchContract : ActivityResultContract<String, String?>() {
    override fun createIntent(context: Context, input: String): Intent {
        return Intent(context, GlobalSearchActivity::class.java).apply {
            putExtra(EXTRA_KEY_WORD, input)
        }
    }

    override fun parseResult(resultCode: Int, intent: Intent?): String? {
        // A missing intent or any result code other than RESULT_OK gives null, and so does an
        // intent without the menu extra.
        return if (intent == null || resultCode != Activity.RESULT_OK) null else {
            intent.getStringExtra(EXTRA_KEY_MENU)
        }
    }

    companion object {
        /**
         * Both keys must match the ones GlobalSearchActivity reads and writes.
         */
        const val EXTRA_KEY_MENU : String = "GlobalSearchContract.EXTRA_KEY_MENU"
        const val EXTRA_KEY_WORD : String = "GlobalSearchActivity.EXTRA_KEY_WORD"
    }

}
