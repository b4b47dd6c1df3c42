/*
 * Handles the boolean result of a request started from HomeAcitivty. It first hides the loading
 * dialog. On success it opens PrivilegeActivity; otherwise it shows the returned message in an
 * alert.
 */
package th.ac.evbevo.cunex.activity

import android.os.Bundle

import th.ac.evbevo.cunex.custom.SpotDialogTextBlack
import th.ac.evbevo.cunex.lib.privilege.ui.activity.PrivilegeActivity
import th.ac.evbevo.cunex.service.ErrorInfo
import th.ac.evbevo.cunex.service.RequestListener
import th.ac.evbevo.cunex.service.model.BooleanInfo
import th.ac.evbevo.cunex.utils.AlertDialogUtil
import th.ac.evbevo.cunex.utils.SchemeUtils

class ActionSchemeRequestListener(private val loading: SpotDialogTextBlack, private val activity: HomeAcitivty, private val bundle: Bundle) : RequestListener<BooleanInfo> {
    override fun onComplete(result: BooleanInfo) {
        // Loading is dismissed first on both paths, so the dialog goes away once the request ends.
        loading.dismiss()
        if (result.success) {
            // The custom message is read with an empty default, so a bundle without the key still
            // opens the screen with an empty string.
            activity.startActivity(PrivilegeActivity.newIntent(activity, bundle.getString(SchemeUtils.CUSTOM_MESSAGE, ""), 0))
        } else {
            // A failed result arrives through onComplete, not onError, and its message is shown
            // with a dismiss listener that does nothing.
            AlertDialogUtil.showMessage(activity, result.message, ActionSchemeDismissListener())
        }
    }

    override fun onError(errorInfo: ErrorInfo) {
        loading.dismiss()
        AlertDialogUtil.showMessage(activity, errorInfo.message)
    }
}
