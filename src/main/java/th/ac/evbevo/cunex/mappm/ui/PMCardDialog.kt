/*
 * Shows a full-width popup at the bottom of the screen that holds a PM location card, requests
 * air-quality details for a given value and fills the card when the reply arrives. show inflates
 * the layout, starts the request, configures the window and then displays it. The init block wires
 * the card's close button to dismiss. Each reply is passed to a scope on the IO dispatcher, waits,
 * then binds on the main thread only if the popup is still showing. dismiss cancels any binds
 * still pending in that scope.
 */
package th.ac.evbevo.cunex.mappm.ui

import android.app.Activity
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.Toast
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import th.ac.evbevo.cunex.R
import th.ac.evbevo.cunex.mappm.model.AirQualityDetail
import th.ac.evbevo.cunex.service.ClientService
import th.ac.evbevo.cunex.service.ErrorInfo
import th.ac.evbevo.cunex.service.RequestListener

class PMCardDialog(view: View, width: Int, height: Int, focusable: Boolean) :
    PopupWindow(view, width, height, focusable) {

    /**
     * With a SupervisorJob, one failing child does not cancel the scope, and cancelChildren in
     * dismiss leaves the scope usable for a later fetch.
     */
    private val job = SupervisorJob()
    private val coroutineExceptionHandler = CoroutineExceptionHandler { _, exception ->
        Log.e("pmdebug", "error ${exception.localizedMessage}")
    }
    /**
     * Work launched here runs on the IO dispatcher, so any view access must switch to Main.
     */
    private val mScope = CoroutineScope(job + coroutineExceptionHandler + Dispatchers.IO)

    companion object {
        fun show(activity: Activity, value: String, color: String): PMCardDialog {
            val inflater = LayoutInflater.from(activity).inflate(R.layout.dialog_pm_card, null)
            val popupWindow = PMCardDialog(inflater, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
            popupWindow.fetchLocationDetail(value, color)
            popupWindow.setTouchable(true)
            // This overrides the focusable=true passed to the constructor and is set before
            // showAtLocation, so it applies when the window is shown.
            popupWindow.isFocusable = false
            popupWindow.isOutsideTouchable = false
            popupWindow.showAtLocation(activity.window.decorView.rootView, Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL, 0, 0)
            return popupWindow
        }
    }

    init {
        contentView.findViewById<PMLocationDetailCard>(R.id.pmCard).setUpListener(object : PMLocationDetailCard.Action {
            override fun onClickCloseButton() {
                dismiss()
            }
        })
    }

    override fun dismiss() {
        // This cancels only coroutines waiting to bind, not the network request itself.
        job.cancelChildren()
        super.dismiss()
    }

    fun fetchLocationDetail(value: String, color: String) {
        // Resetting to the loading state keeps data from a previous value hidden while the new
        // request runs.
        contentView.findViewById<PMLocationDetailCard>(R.id.pmCard).clearView()
        // If getUserAPI returns null, no request is made and the card stays in its loading state.
        ClientService.getUserAPI()?.getAirQualityByValue(value, object : RequestListener<AirQualityDetail> {
            override fun onComplete(result: AirQualityDetail) {
                mScope.launch {
                    delay(500)
                    withContext(Dispatchers.Main) {
                        // The popup may have been dismissed during the request or the 500 ms
                        // delay, so binding is skipped then.
                        if (!isShowing) return@withContext
                        contentView.findViewById<PMLocationDetailCard>(R.id.pmCard).bindData(
                            result.title,
                            result.image,
                            result.quality.toString(),
                            result.aqi.toString(),
                            result.pm25,
                            result.powerBy,
                            result.update,
                            color
                        )
                    }
                }
            }

            override fun onError(errorInfo: ErrorInfo) {
                // On error the card stays in its loading state and only the toast reports the
                // failure.
                Toast.makeText(contentView.context, errorInfo.message, Toast.LENGTH_LONG).show()
            }
        })
    }
}
