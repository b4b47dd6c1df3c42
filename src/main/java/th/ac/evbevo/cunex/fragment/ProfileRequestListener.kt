/*
 * Handles the reply to a profile request started from the home screen. The loading dialog is
 * closed first on every path. On success it opens the profile screen. Otherwise it shows the
 * returned message.
 */
package th.ac.evbevo.cunex.fragment

import android.content.Intent
import android.view.View

import th.ac.evbevo.cunex.activity.MyProfileActivity
import th.ac.evbevo.cunex.custom.SpotDialogTextBlack
import th.ac.evbevo.cunex.service.ErrorInfo
import th.ac.evbevo.cunex.service.RequestListener
import th.ac.evbevo.cunex.service.model.BooleanInfo
import th.ac.evbevo.cunex.utils.AlertDialogUtil
import th.ac.evbevo.cunex.utils.Utils

class ProfileRequestListener(
    private val loading: SpotDialogTextBlack,
    private val fragment: HomeFragment,
    private val view: View,
) : RequestListener<BooleanInfo> {
    override fun onComplete(result: BooleanInfo) {
        loading.dismiss()
        if (result.success) {
            fragment.startActivity(
                Intent(
                    fragment.activity,
                    MyProfileActivity::class.java
                )
            )
        } else {
            // A failed result shows its message with a callback that resets the app through
            // Utils.resetApp, while a request error below only shows its message and does not
            // reset.
            AlertDialogUtil.showMessage(
                view.context,
                result.message
            ) {
                Utils.resetApp(fragment.requireActivity())
            }
        }
    }

    override fun onError(errorInfo: ErrorInfo) {
        loading.dismiss()
        AlertDialogUtil.showMessage(
            view.context,
            errorInfo.message
        )
    }
}
