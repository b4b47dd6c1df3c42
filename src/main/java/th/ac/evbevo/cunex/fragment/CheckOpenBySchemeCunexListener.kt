/*
 * Handles the reply to a request that returns BooleanInfo for a scheme link. The loading dialog is
 * dismissed in every case. A true result opens PrivilegeActivity with the link as a string, while
 * a false result or an error shows the message in an alert.
 */
package th.ac.evbevo.cunex.fragment

import android.content.DialogInterface
import android.net.Uri
import th.ac.evbevo.cunex.custom.SpotDialogTextBlack
import th.ac.evbevo.cunex.lib.privilege.ui.activity.PrivilegeActivity
import th.ac.evbevo.cunex.service.ErrorInfo
import th.ac.evbevo.cunex.service.RequestListener
import th.ac.evbevo.cunex.service.model.BooleanInfo
import th.ac.evbevo.cunex.utils.AlertDialogUtil

class CheckOpenBySchemeCunexListener(private val loading: SpotDialogTextBlack,
                                     private val fragment: CalendarTimelineFragment,
                                     private val data: Uri) : RequestListener<BooleanInfo> {

    override fun onComplete(result: BooleanInfo) {
        loading.dismiss()
        if (result.success) {
            // requireContext throws if the fragment is no longer attached when the reply arrives.
            fragment.startActivity(
                PrivilegeActivity.newIntent(fragment.requireContext(), data.toString())
            )
        }else{
            AlertDialogUtil.showMessage(fragment.requireContext(),result.message, DialogInterface.OnDismissListener {  })
        }
    }

    override fun onError(errorInfo: ErrorInfo) {
        loading.dismiss()
        AlertDialogUtil.showMessage(fragment.requireContext(),errorInfo.message)
    }
}
