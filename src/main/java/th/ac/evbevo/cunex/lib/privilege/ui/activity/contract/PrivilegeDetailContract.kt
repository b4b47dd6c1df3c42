/*
 * Defines how PrivilegeDetailActivity is started with a PrivilegeWidgetInfo and how its result
 * comes back. The info goes out as a parcelable extra and returns as a pair of updated info and a
 * my-coupon flag.
 */
package th.ac.evbevo.cunex.lib.privilege.ui.activity.contract

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.Log

import androidx.activity.result.contract.ActivityResultContract

import th.ac.evbevo.cunex.lib.privilege.data.model.PrivilegeWidgetInfo
import th.ac.evbevo.cunex.lib.privilege.ui.activity.PrivilegeDetailActivity

class PrivilegeDetailContract :
    ActivityResultContract<PrivilegeWidgetInfo, Pair<PrivilegeWidgetInfo?, Boolean>?>() {

    companion object {
        const val KEY_PRIVILEGE_INFO = "PrivilegeDetailContract.KEY_PRIVILEGE_INFO"
        const val KEY_UPDATE_MY_COUPON = "PrivilegeDetailContract.KEY_UPDATE_MY_COUPON"
    }

    override fun createIntent(context: Context, input: PrivilegeWidgetInfo): Intent {

        return Intent(context, PrivilegeDetailActivity::class.java).apply {
            putExtra(KEY_PRIVILEGE_INFO, input)
        }

    }

    /**
     * Yields null unless the result is RESULT_OK and carries an intent. Otherwise the first value
     * is null when the info extra is absent, and the flag defaults to false.
     */
    override fun parseResult(
        resultCode: Int,
        intent: Intent?
    ): Pair<PrivilegeWidgetInfo?,Boolean>? {
        Log.e("PrivilegeDetailContract",resultCode.toString())
        return if (intent != null && resultCode == Activity.RESULT_OK) Pair(
                intent.getParcelableExtra<PrivilegeWidgetInfo>(KEY_PRIVILEGE_INFO),
            intent.getBooleanExtra(KEY_UPDATE_MY_COUPON,false)
        ) else null
    }
}
