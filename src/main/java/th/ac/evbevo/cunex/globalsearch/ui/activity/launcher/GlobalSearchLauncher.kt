/*
 * Registers GlobalSearchContract on an activity or fragment and launches it with a keyword. It
 * turns the returned menu ID into a MenuWidget for the registered callback, and drops null or
 * unknown IDs.
 */
package th.ac.evbevo.cunex.globalsearch.ui.activity.launcher

import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.Fragment

import th.ac.evbevo.cunex.globalsearch.data.enum_.MenuWidget
import th.ac.evbevo.cunex.globalsearch.ui.activity.contract.GlobalSearchContract

class GlobalSearchLauncher {

    private val launcher: ActivityResultLauncher<String>
    private var callback: OnGlobalSearchLauncherCallback? = null

    /**
     * Property initializers run before a secondary constructor's body, so activityCallback already
     * exists when it is registered. Registration must happen before the owner reaches STARTED, so
     * build this during setup.
     */
    constructor(activity: ComponentActivity) {
        launcher = activity.registerForActivityResult(GlobalSearchContract(), activityCallback)
    }
    constructor(fragment: Fragment) {
        launcher = fragment.registerForActivityResult(GlobalSearchContract(), activityCallback)
    }

    private val activityCallback =
        ActivityResultCallback<String?> { value ->
            val selectedMenu = MenuWidget.values().find { it.menuID == value }
            if (selectedMenu != null) {
                callback?.onOpenMenu(selectedMenu)
            }
        }

    /**
     * Returns this for chaining. The callback is read only when a result arrives, so setting it
     * after registration still works.
     */
    fun setGlobalSearchCallback(callback: OnGlobalSearchLauncherCallback) : GlobalSearchLauncher {
        this.callback = callback
        return this
    }

    fun launch(keyword : String) {
        launcher.launch(keyword)
    }

    interface OnGlobalSearchLauncherCallback {
        fun onOpenMenu(menuWidget: MenuWidget)
    }

}
