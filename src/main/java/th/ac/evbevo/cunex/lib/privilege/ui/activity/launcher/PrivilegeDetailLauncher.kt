/*
 * Registers PrivilegeDetailContract on an activity or fragment and turns its result into calls on
 * a single OnPrivilegeDetailCallback. Either constructor registers the launcher, and launch starts
 * the detail screen. The returned pair is routed to the callback set through
 * setPrivilegeDetailCallback.
 */
package th.ac.evbevo.cunex.lib.privilege.ui.activity.launcher

import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.Fragment

import th.ac.evbevo.cunex.lib.privilege.data.model.PrivilegeWidgetInfo
import th.ac.evbevo.cunex.lib.privilege.ui.activity.contract.PrivilegeDetailContract

class PrivilegeDetailLauncher {

    private val launcher: ActivityResultLauncher<PrivilegeWidgetInfo>

    /**
     * Registration must happen before the host reaches STARTED, so build this during the host's
     * initialization or in onCreate.
     */
    constructor(activity: ComponentActivity) {

        launcher = activity.registerForActivityResult(
            PrivilegeDetailContract(),
            activityCallback
        )
    }

    constructor(fragment: Fragment) {
        launcher = fragment.registerForActivityResult(
            PrivilegeDetailContract(),
            activityCallback
        )
    }

    private var onSelectAudioCallback: OnPrivilegeDetailCallback? = null

    @Suppress("unused")
    fun setPrivilegeDetailCallback(callback: OnPrivilegeDetailCallback): PrivilegeDetailLauncher {
        onSelectAudioCallback = callback
        return this
    }

    private val activityCallback = object :
        ActivityResultCallback<Pair<PrivilegeWidgetInfo?,Boolean>?> {

        // A cancelled result arrives as null and triggers nothing. When both values are present,
        // onUpdatePrivilege runs before onUpdateMyCoupon, and nothing is called while no callback
        // has been set.
        override fun onActivityResult(result: Pair<PrivilegeWidgetInfo?,Boolean>?) {

            result?.first?.let { onSelectAudioCallback?.onUpdatePrivilege(it) }
            if(result?.second == true)
                onSelectAudioCallback?.onUpdateMyCoupon()
        }
    }

    fun launch(privilegeWidgetInfo: PrivilegeWidgetInfo) {
        launcher.launch(privilegeWidgetInfo)
    }

    interface OnPrivilegeDetailCallback {

        fun onUpdatePrivilege(privilegeWidgetInfo: PrivilegeWidgetInfo)

        fun onUpdateMyCoupon()

    }
}
