/*
 * Applies a loaded event detail to an EventsDetailActivity. On success it dismisses the loading
 * dialog, stores the response on the activity, and lets onSetValue fill the screen. It then
 * adjusts the bottom buttons, the cover images, the "other events" section and the page indicators
 * from the response fields. On error it only dismisses the dialog and leaves the screen as it was.
 */
package th.ac.evbevo.cunex.activity

import android.graphics.Color
import android.view.View
import th.ac.evbevo.cunex.R
import th.ac.evbevo.cunex.custom.SpotDialogTextBlack
import th.ac.evbevo.cunex.service.ErrorInfo
import th.ac.evbevo.cunex.service.RequestListener
import th.ac.evbevo.cunex.service.model.event.EventDetailResponse

internal class EventsDetailGetEventDetailListener(
    private val loading: SpotDialogTextBlack,
    private val activity: EventsDetailActivity
) : RequestListener<EventDetailResponse> {

    override fun onComplete(result: EventDetailResponse) {
        loading.dismiss()
        // The response is stored before onSetValue runs, so that method can read it from the
        // activity.
        activity.eventDetailResponse = result
        activity.onSetValue()
        if(!result.alertMessage.isNullOrEmpty()){
            activity.showAleartMessage(result.alertMessage, true)
        }

        // A null or empty title hides the whole bottom bar. The cancel button is only touched when
        // a title is present.
        if(result?.buttonTitle != null){
            if(result?.buttonTitle!!.isEmpty()){
                activity.bottomLinear?.visibility = View.GONE
            }else{
                activity.bottomLinear?.visibility = View.VISIBLE
                activity.startToJoinBtn?.text = result?.buttonTitle
            }
            // A null cancelable is treated the same as false: the cancel button is disabled and
            // removed from the layout.
            if (result?.cancelable != null) {
                if (!result?.cancelable!!) {
                    activity.cancelBtn?.isEnabled = false
                    activity.cancelBtn?.visibility = View.GONE
                } else {
                    activity.cancelBtn?.isEnabled = true
                    activity.cancelBtn?.visibility = View.VISIBLE
                }
            } else {
                activity.cancelBtn?.isEnabled = false
                activity.cancelBtn?.visibility = View.GONE
            }
        }else{
            activity.bottomLinear?.visibility = View.GONE
        }
        // The join button's enabled state depends on action, not on the title. A title with no
        // action still shows, but as a disabled button with the disabled background and black
        // text.
        if (result.action.isNullOrEmpty()) {
            activity.startToJoinBtn?.isEnabled = false
            activity.startToJoinBtn?.setBackgroundResource(R.drawable.button_pink_solid_disabled)
            activity.startToJoinBtn?.setTextColor(Color.BLACK)
        } else {
            activity.startToJoinBtn?.isEnabled = true
            activity.startToJoinBtn?.text = result?.buttonTitle
            activity.startToJoinBtn?.setBackgroundResource(R.drawable.btn_primary)
            activity.startToJoinBtn?.setTextColor(Color.WHITE)
        }

        // When images is null or empty, setData is not called, so the cover adapter keeps whatever
        // data it already had.
        if (result.images != null && !result.images.isNullOrEmpty()) {
            activity.adapterEventCoverAdapter?.setData(result.images)
            activity.adapterEventCoverAdapter?.notifyDataSetChanged()
        }
        if(result?.mores != null && !result?.mores.isNullOrEmpty()){
            activity.colOtherEvent?.visibility = View.VISIBLE
            activity.adapterEventRecommendAdapter?.setData(result.mores!!)
            activity.adapterEventRecommendAdapter?.notifyDataSetChanged()
        }else{
            activity.colOtherEvent?.visibility = View.GONE
        }

        // The indicators are rebound on every load, after the adapters have received their data.
        activity.indicatorEvent?.setViewPager(activity.eventRecommendViewPager)
        activity.indicatorImgPreview?.setViewPager(activity.imgPreviewViewPager)
    }

    override fun onError(errorInfo: ErrorInfo){
        loading.dismiss()
    }
}
