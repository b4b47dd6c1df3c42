/*
 * Provides the create-appointment screen on top of BaseCreateAppointmentActivity, filling its
 * start, end and reminder fields and its two picker and submit hooks. initService starts the
 * asynchronous reminder-type fetch and then fills the start and end dates, which the picker
 * methods later require to be non-null. Start and end live in dateCreate and dateEnd and are shown
 * in txtStartDate and txtEndDate. generateObjectReq checks these fields together with remindType
 * and placeSelectInfo before submitNewEvent posts the event and opens its detail screen.
 */
package th.ac.evbevo.cunex.activity

import android.app.Activity
import android.content.Intent
import android.widget.Toast
import java.util.Calendar
import java.util.Date
import th.ac.evbevo.cunex.R
import th.ac.evbevo.cunex.custom.CustomDateTimePickerDialog
import th.ac.evbevo.cunex.custom.SpotDialogTextBlack
import th.ac.evbevo.cunex.service.ClientService
import th.ac.evbevo.cunex.service.ErrorInfo
import th.ac.evbevo.cunex.service.RequestListener
import th.ac.evbevo.cunex.service.model.NewEventReq
import th.ac.evbevo.cunex.service.model.NewEventRes
import th.ac.evbevo.cunex.service.model.RemindTypeEventInfo
import th.ac.evbevo.cunex.utils.AlertDialogUtil
import th.ac.evbevo.cunex.utils.DateUtils

class CreateAppointmantActivity : BaseCreateAppointmentActivity() {

    /**
     * Must run before openStartDatePickerDialog, which dereferences dateCreate with !!.
     */
    override fun setDefaultDateCreate() {
        dateCreate = CustomDateTimePickerDialog.getCustomCurrentTime().time
        txtStartDate.text = DateUtils.parseDateAppointment(dateCreate!!, DateUtils.FORMAT_FULL_DETAIL_WITH_N)
    }

    /**
     * Must run before openEndDatePickerDialog, which dereferences dateEnd with !!.
     */
    override fun setDefaultDateEnd() {
        dateEnd = CustomDateTimePickerDialog.getEndTimeFromCurrentTime().time
        txtEndDate.text = DateUtils.parseDateAppointment(dateEnd!!, DateUtils.FORMAT_FULL_DETAIL_WITH_N)
    }

    override fun initService() {
        // The fetch returns later, so the two date defaults below are shown before any reminder
        // option is filled in.
        getRemindTime()
        setDefaultDateCreate()
        setDefaultDateEnd()
    }

    fun getRemindTime() {
        ClientService.userAPI?.getRemindTypeEvent(object :
            RequestListener<List<RemindTypeEventInfo>> {
            // With fewer than three options nothing is preselected. remindType then keeps its
            // previous value, and if that is null generateObjectReq refuses to submit.
            override fun onComplete(result: List<RemindTypeEventInfo>) {
                listRemindTime = result
                // preselect the third reminder option as the default
                if (listRemindTime?.isEmpty() == false && (listRemindTime?.size ?: 0) >= 3) {
                    txtRemindTime.text = listRemindTime!![2].text
                    remindType = listRemindTime!![2].id
                }
            }

            // On failure the reminder list stays unset and no message is shown.
            override fun onError(errorInfo: ErrorInfo) {}
        })
    }

    override fun openStartDatePickerDialog() {
        val dateTime = Calendar.getInstance()
        // Preselects the picker at the current start value.
        dateTime.time = dateCreate!!
        datePickerDialog = CustomDateTimePickerDialog(this,
            object : CustomDateTimePickerDialog.OnClickOK {
                override fun onSelectDateTime(dateSelect: Date) {
                    dateCreate = dateSelect
                    txtStartDate.text = DateUtils.parseDateAppointment(
                        dateCreate!!, DateUtils.FORMAT_FULL_DETAIL_WITH_N
                    )

                    datePickerDialog?.dismiss()

                    // Any new start resets the end to exactly one hour later, discarding an end
                    // picked earlier, e.g. a start of 10:00 gives an end of 11:00.
                    val instance = Calendar.getInstance()
                    instance.time = dateCreate
                    instance.add(Calendar.HOUR_OF_DAY, 1)
                    dateEnd = instance.time
                    txtEndDate.text = DateUtils.parseDateAppointment(
                        dateEnd!!, DateUtils.FORMAT_FULL_DETAIL_WITH_N
                    )
                }

            }, CustomDateTimePickerDialog.getCustomCurrentTime(), null, dateTime
        )
        datePickerDialog?.show()
    }

    override fun openEndDatePickerDialog() {
        // Only the start is checked here, and dateEnd below is still dereferenced with !!, so
        // setDefaultDateEnd must already have run.
        if (dateCreate == null) {
            Toast.makeText(this@CreateAppointmantActivity, "กรุณาเลือกวันที่เริ่มต้น", Toast.LENGTH_LONG)
                .show()
        } else {
            val dateTime = Calendar.getInstance()
            dateTime.time = dateEnd!!
            datePickerDialog = CustomDateTimePickerDialog(this,
                object : CustomDateTimePickerDialog.OnClickOK {
                    override fun onSelectDateTime(dateSelect: Date) {
                        dateEnd = dateSelect
                        txtEndDate.text = DateUtils.parseDateAppointment(
                            dateEnd!!, DateUtils.FORMAT_FULL_DETAIL_WITH_N
                        )

                        datePickerDialog?.dismiss()
                    }
                }, CustomDateTimePickerDialog.getEndTimeFromCurrentTime(), null, dateTime
            )

            datePickerDialog?.show()
        }
    }

    /**
     * Validation stops at the first failing check: empty or blank title, missing start, missing
     * end, start after end, then missing reminder. Because after is strict, a start equal to the
     * end is accepted.
     */
    override fun generateObjectReq() {
        val title = edtTitle.text.toString()
        // Without a chosen place the location name is sent empty and lat and lng are null.
        val locationName = if (placeSelectInfo == null) "" else txtPlaceName.text.toString()
        val lat = placeSelectInfo?.lat
        val lng = placeSelectInfo?.lng
        val message = edtDetail.text.toString()
        if (title.trim().isEmpty())
            AlertDialogUtil.showMessage(this, getString(R.string.APPOINTMENT_ALERT_NAME))
        else if (dateCreate == null) {
            AlertDialogUtil.showMessage(this, getString(R.string.please_check_again))
        } else if (dateEnd == null) {
            AlertDialogUtil.showMessage(this, getString(R.string.please_check_again))
        } else if (dateCreate!!.after(dateEnd)) {
            AlertDialogUtil.showMessage(this, getString(R.string.please_check_again))
        } else if (remindType == null) {
            AlertDialogUtil.showMessage(this, getString(R.string.please_check_again))
        } else {
            // Both dates are formatted with FORMAT_NEW_EVENT for the request, not the display
            // format used on screen.
            val startAppointment =
                DateUtils.parseDateCreateAppointment(dateCreate!!, DateUtils.FORMAT_NEW_EVENT)
            val endAppointment =
                DateUtils.parseDateCreateAppointment(dateEnd!!, DateUtils.FORMAT_NEW_EVENT)
            val infoReq = NewEventReq(
                title,
                startAppointment,
                endAppointment,
                locationName,
                lat,
                lng,
                remindType ?: "",
                message
            )
            submitNewEvent(infoReq)
        }
    }

    fun submitNewEvent(info: NewEventReq) {
        // The progress dialog is dismissed on both the success and error callbacks.
        val dialog = SpotDialogTextBlack(this)
        dialog.show()
        ClientService.userAPI?.postNewEvent(info, object : RequestListener<NewEventRes> {
            override fun onComplete(result: NewEventRes) {
                dialog.dismiss()
                if (result.success) {
                    // Sets RESULT_OK for the caller before this screen hands over to the detail
                    // screen and finishes.
                    setResult(Activity.RESULT_OK)
                    startActivity(
                        Intent(
                            this@CreateAppointmantActivity,
                            AppointmentDetailActivity::class.java
                        )
                            .putExtra("eventId", result.contentId)
                    )

                    finish()
                } else {
                    // On a failed result the screen stays open with its input kept, so the user
                    // can submit again.
                    Toast.makeText(this@CreateAppointmantActivity, result.message, Toast.LENGTH_LONG)
                        .show()
                }
            }

            override fun onError(error: ErrorInfo) {
                Toast.makeText(this@CreateAppointmantActivity, error.message, Toast.LENGTH_LONG).show()
                dialog.dismiss()
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 205: result of the place picker
        if (requestCode == 205 && resultCode == Activity.RESULT_OK) {
            txtPlaceName.text = data?.getStringExtra("placeName") ?: ""
            // lat and lng are read as strings and may be null if the extras are absent.
            placeSelectInfo = LocationInfo(data?.getStringExtra("lat"), data?.getStringExtra("lng"))
        }
    }
}
