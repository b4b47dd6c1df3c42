/*
 * Closes the loader and stores the result in fragment.requestCardWarningMsg for the fragment to
 * read later, whatever its success flag. A request error shows an alert instead and leaves the
 * stored value unchanged.
 */
package th.ac.evbevo.cunex.fragment

import th.ac.evbevo.cunex.custom.SpotDialogTextBlack
import th.ac.evbevo.cunex.service.ErrorInfo
import th.ac.evbevo.cunex.service.RequestListener
import th.ac.evbevo.cunex.service.model.BaseResult
import th.ac.evbevo.cunex.utils.AlertDialogUtil

class StudentCardFragmentV3WarningMsgListener(
    private val loading: SpotDialogTextBlack,
    private var fragment: StudentCardFragmentV3
) :
    RequestListener<BaseResult> {

    override fun onComplete(result: BaseResult) {
        loading.dismiss()
        fragment.requestCardWarningMsg = result

    }

    override fun onError(errorInfo: ErrorInfo) {
        loading.dismiss()
        AlertDialogUtil.showMessage(fragment.activity, errorInfo.message)


    }

}
