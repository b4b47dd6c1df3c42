/*
 * Handles the reply to an event action request. It dismisses the loading dialog and reports the
 * outcome to the caller through the Boolean callback. On success without refresh, it opens a link
 * from the message in the web view, or returns to the events list on the "my events" tab unless
 * the action is "notify". On failure it shows a dialog with the server message and, when an
 * external URL is given, an extra button to open it.
 */
package th.ac.evbevo.cunex.activity

import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import th.ac.evbevo.cunex.R
import th.ac.evbevo.cunex.custom.SpotDialogTextBlack
import th.ac.evbevo.cunex.service.ErrorInfo
import th.ac.evbevo.cunex.service.RequestListener
import th.ac.evbevo.cunex.service.model.BaseResult

internal class EventsDetailPostActionListener(
    private val loading: SpotDialogTextBlack,
    private val isRefresh: Boolean,
    private val activity: EventsDetailActivity,
    private val callback: Function1<Boolean, Unit>,
    private val action: String
) : RequestListener<BaseResult> {

    override fun onComplete(result: BaseResult) {
        loading.dismiss()
        if (result.success) {
            // When isRefresh is true, no navigation happens; only callback(true) runs.
            if (!isRefresh) {
                if (!result.message.isNullOrEmpty() && (result.message.contains("http://") || result.message.contains("https://"))) {
                    val intent = Intent(activity, WebviewDetailActivity::class.java)
                    intent.putExtra("link", result.message ?: "")
                        .putExtra("from", "eventDetail")
                        .putExtra("txtToolbarTitle", activity.getString(R.string.events_around_cu))
                    activity.startActivity(intent)
                    callback(true)
                } else if(action != "notify"){
                    // EventsListActivity reads these extras: selectedTab 1 selects its second tab,
                    // and selectMyTab 0 is passed to MyEventFragment.onSelectTab. CLEAR_TOP plus
                    // finish drops this detail screen from the back stack.
                    val intent = Intent(activity, EventsListActivity::class.java)
                    intent.putExtra("selectedTab" , 1)
                    intent.putExtra("selectMyTab" , 0)
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    activity.startActivity(intent)
                    activity.finish()
                    callback(true)
                } else {
                    callback(true)
                }
            } else {
                callback(true)
            }
        } else {
            // The positive button's listener is empty; tapping it only closes the dialog.
            val retryDialog: AlertDialog = AlertDialog.Builder(activity)
                .setMessage(result.message)
                .setPositiveButton(
                    activity.getString(R.string.cudson_ok)
                ) { dialog, which ->
                }.create()
            if (!result.externalUrl.isNullOrEmpty()) {
                val cudSonEvaluation: String = activity.getString(R.string.cudson_evalute)
                retryDialog.setButton(
                    AlertDialog.BUTTON_NEGATIVE,
                    cudSonEvaluation
                ) { dialog, which ->
                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.data = Uri.parse(result.externalUrl)
                    // The URL is opened only if some app on the device can handle ACTION_VIEW for
                    // it. Otherwise the tap does nothing.
                    if (intent.resolveActivity(activity.packageManager) != null) {
                        activity.startActivity(intent)
                    }
                }
            }
            retryDialog.show()
            callback(false)
        }
    }

    override fun onError(errorInfo: ErrorInfo) {
        loading.dismiss()
        callback(false)
    }
}
