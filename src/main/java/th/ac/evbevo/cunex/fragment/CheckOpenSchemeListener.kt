/*
 * Closes the loading dialog when the check on an opened scheme link returns. A successful reply
 * starts the privilege screen with the link as a string. A failed reply or a request error shows
 * its message in an alert.
 */
package th.ac.evbevo.cunex.fragment

import android.content.Context
import android.content.DialogInterface
import android.net.Uri

import th.ac.evbevo.cunex.custom.SpotDialogTextBlack
import th.ac.evbevo.cunex.lib.privilege.ui.activity.PrivilegeActivity
import th.ac.evbevo.cunex.service.ErrorInfo
import th.ac.evbevo.cunex.service.RequestListener
import th.ac.evbevo.cunex.service.model.BooleanInfo
import th.ac.evbevo.cunex.utils.AlertDialogUtil

class CheckOpenSchemeListener(val loading: SpotDialogTextBlack, val fragment: EventCalendarFirstFragment, private val data: Uri) : RequestListener<BooleanInfo> {
    override fun onComplete(result: BooleanInfo) {
        // Both callbacks dismiss the spinner before doing anything else, so it is gone before the
        // next screen or alert appears.
        loading.dismiss()
        if (result.success) {
            fragment.startActivity(PrivilegeActivity.newIntent(fragment.requireContext(), data.toString()))
        } else {
            AlertDialogUtil.showMessage(fragment.requireContext(), result.message) {}
        }
    }

    override fun onError(errorInfo: ErrorInfo) {
        loading.dismiss()
        AlertDialogUtil.showMessage(fragment.requireContext(), errorInfo.message)
    }
}
