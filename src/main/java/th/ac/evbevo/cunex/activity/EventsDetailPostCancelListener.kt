/*
 * Handles the reply to a cancel request. It dismisses the loading dialog and reports success or
 * failure through the Boolean callback. On a failed result it also shows the server message in a
 * dialog with a plain OK button.
 */
package th.ac.evbevo.cunex.activity

import android.app.AlertDialog
import th.ac.evbevo.cunex.R
import th.ac.evbevo.cunex.custom.SpotDialogTextBlack
import th.ac.evbevo.cunex.service.ErrorInfo
import th.ac.evbevo.cunex.service.RequestListener
import th.ac.evbevo.cunex.service.model.BaseResult

internal class EventsDetailPostCancelListener(
    private val loading: SpotDialogTextBlack,
    private val callback: Function1<Boolean, Unit>,
    private val activity: EventsDetailActivity
) : RequestListener<BaseResult> {

    override fun onComplete(result: BaseResult) {
        loading.dismiss()
        if (result.success) {
            callback(true)
        } else {
            val retryDialog: AlertDialog = AlertDialog.Builder(activity)
                .setMessage(result.message)
                .setPositiveButton(
                    activity.getString(R.string.ok)
                ) { dialog, which ->
                }.create()
            retryDialog.show()
            callback(false)
        }
    }

    /**
     * A transport error is reported as failure without any dialog.
     */
    override fun onError(errorInfo: ErrorInfo) {
        loading.dismiss()
        callback(false)
    }
}
