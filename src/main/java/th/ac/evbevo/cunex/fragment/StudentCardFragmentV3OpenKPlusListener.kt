/*
 * Handles the answer to the open request made from openKPlusDialog. On success it reloads the
 * digital ID through fragment.getMyDigitalId and then closes the dialog. A failed result or a
 * request error leaves the dialog open and shows the message in an alert.
 */
package th.ac.evbevo.cunex.fragment

import android.app.Dialog
import th.ac.evbevo.cunex.service.ErrorInfo
import th.ac.evbevo.cunex.service.RequestListener
import th.ac.evbevo.cunex.service.model.BaseResult
import th.ac.evbevo.cunex.utils.AlertDialogUtil

class StudentCardFragmentV3OpenKPlusListener(
    private var fragment: StudentCardFragmentV3,
    private var openKPlusDialog: Dialog
) :
    RequestListener<BaseResult> {
    override fun onComplete(result: BaseResult) {
        if (result.success) {
            fragment.getMyDigitalId()
            openKPlusDialog.dismiss()
        } else {
            AlertDialogUtil.showMessage(fragment.activity, result.message)

        }
    }

    override fun onError(errorInfo: ErrorInfo) {
        AlertDialogUtil.showMessage(fragment.activity, errorInfo.message)


    }

}
