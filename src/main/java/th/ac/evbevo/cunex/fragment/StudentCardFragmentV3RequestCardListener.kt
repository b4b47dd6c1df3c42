/*
 * Closes the loader, then on a successful result asks the fragment to show its new-card
 * confirmation. An unsuccessful result or a request error shows the message in an alert instead,
 * so the confirmation appears only after the server agrees.
 */
package th.ac.evbevo.cunex.fragment

import dmax.dialog.SpotsDialog
import th.ac.evbevo.cunex.service.ErrorInfo
import th.ac.evbevo.cunex.service.RequestListener
import th.ac.evbevo.cunex.service.model.BooleanInfo
import th.ac.evbevo.cunex.utils.AlertDialogUtil

class StudentCardFragmentV3RequestCardListener(
    private val loading: SpotsDialog,
    private var fragment: StudentCardFragmentV3
) :
    RequestListener<BooleanInfo> {

    override fun onComplete(result: BooleanInfo) {
        loading.dismiss()
        if (result.success) {
            fragment.showConfirmNewCard()
        } else {
            AlertDialogUtil.showMessage(fragment.activity, result.message)

        }
    }

    override fun onError(errorInfo: ErrorInfo) {
        loading.dismiss()
        AlertDialogUtil.showMessage(fragment.activity, errorInfo.message)
    }

}
