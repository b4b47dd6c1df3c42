/*
 * Edits an existing appointment passed in through the launching intent, reusing the
 * create-appointment screen from its base class. initService loads the remind types asynchronously
 * and reads the event from the intent, and bindDataToView copies its fields into the views and the
 * shared date and place state. The two pickers change dateCreate and dateEnd, and cacheStartDate
 * and cacheEndDate keep the event's original dates as picker seeds until the user picks new ones.
 * generateObjectReq checks the form before submitEditEvent sends a PUT, and a separate
 * confirm-then-delete path returns a result with a reload flag.
 */
package th.ac.evbevo.cunex.activity

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.view.View
import android.widget.Toast
import java.util.Calendar
import java.util.Date
import th.ac.evbevo.cunex.R
import th.ac.evbevo.cunex.custom.CustomDateTimePickerDialog
import th.ac.evbevo.cunex.custom.SpotDialogTextBlack
import th.ac.evbevo.cunex.service.ClientService
import th.ac.evbevo.cunex.service.ErrorInfo
import th.ac.evbevo.cunex.service.RequestListener
import th.ac.evbevo.cunex.service.model.EditEventDetailReq
import th.ac.evbevo.cunex.service.model.EventDetailInfo
import th.ac.evbevo.cunex.service.model.NewEventRes
import th.ac.evbevo.cunex.service.model.PlaceInfoReq
import th.ac.evbevo.cunex.service.model.RemindTypeEventInfo
import th.ac.evbevo.cunex.utils.AlertDialogUtil
import th.ac.evbevo.cunex.utils.DateUtils

class EditAppointmentActivity : BaseCreateAppointmentActivity() {
    private var eventDetail: EventDetailInfo? = null
    /**
     * Original start parsed from the event, used to seed the start picker until the user picks a
     * new start, after which it is cleared for good.
     */
    private var cacheStartDate: Date? = null
    private var cacheEndDate: Date? = null
    /**
     * The same Calendar object is passed in two argument positions of CustomDateTimePickerDialog,
     * so both get the identical seed time.
     */
    override fun openStartDatePickerDialog() {
        val serverMinDate = Calendar.getInstance()
        // Prefers the cached original start and only falls back to dateCreate once the cache has
        // been cleared by a pick.
        cacheStartDate?.also {
            serverMinDate.time = it
        } ?: run {
            serverMinDate.time = dateCreate
        }

        val onClick = object : CustomDateTimePickerDialog.OnClickOK {

            override fun onSelectDateTime(dateSelect: Date) {
                // Picking a start clears both caches, so later pickers seed from dateCreate and
                // dateEnd, and it resets the end to one hour later; picking 10:00 sets the end to
                // 11:00, discarding any end chosen earlier.
                cacheEndDate = null
                cacheStartDate = null
                dateCreate = dateSelect
                txtStartDate.text = DateUtils.parseDateAppointment(dateCreate!!, DateUtils.FORMAT_FULL_DETAIL_WITH_N)
                datePickerDialog?.dismiss()
                // End date defaults to one hour after the new start date
                val c = Calendar.getInstance()
                c.time = dateCreate
                c.add(Calendar.HOUR_OF_DAY, 1)
                dateEnd = c.time
                txtEndDate.text = DateUtils.parseDateAppointment(dateEnd!!, DateUtils.FORMAT_FULL_DETAIL_WITH_N)
            }
        }
        datePickerDialog = CustomDateTimePickerDialog(this, onClick, serverMinDate, null, serverMinDate)
        datePickerDialog?.show()
    }

    /**
     * Seeds from cacheEndDate, otherwise dateEnd; the picker only opens once dateCreate is set,
     * and a toast is shown instead.
     */
    override fun openEndDatePickerDialog() {
        val serverMinDate = Calendar.getInstance()
        cacheEndDate?.also {
            serverMinDate.time = it
        } ?: run {
            serverMinDate.time = dateEnd
        }

        if (dateCreate == null) {
            Toast.makeText(this, "กรุณาเลือกวันที่เริ่มต้น", Toast.LENGTH_LONG).show()
        } else {
            val onClick = object : CustomDateTimePickerDialog.OnClickOK {
                override fun onSelectDateTime(dateSelect: Date) {
                    // Only the end cache is cleared here; the start cache is left as it was.
                    cacheEndDate = null
                    dateEnd = dateSelect
                    txtEndDate.text = DateUtils.parseDateAppointment(dateEnd!!, DateUtils.FORMAT_FULL_DETAIL_WITH_N)
                    datePickerDialog?.dismiss()
                }
            }
            datePickerDialog = CustomDateTimePickerDialog(this, onClick, serverMinDate, null, serverMinDate)
            datePickerDialog?.show()
        }
    }

    /**
     * getRemindTime only starts a request, so getInfo and the view binding run before the remind
     * list arrives.
     */
    override fun initService() {
        getRemindTime()
        getInfo()
    }

    fun getRemindTime() {
        val api = ClientService.getUserAPI()
        api?.getRemindTypeEvent(object : RequestListener<List<RemindTypeEventInfo>> {
            override fun onComplete(result: List<RemindTypeEventInfo>) {
                // Errors leave listRemindTime untouched and show nothing to the user.
                listRemindTime = result
            }

            override fun onError(errorInfo: ErrorInfo) {

            }

        })
    }

    fun getInfo() {
        // Reads the extra stored under the key "info"; a missing value or one of another type
        // shows a toast and closes the screen.
        val tmp = intent.getSerializableExtra(info)
        if (tmp is EventDetailInfo) {
            eventDetail = tmp
            bindDataToView()
        } else {
            Toast.makeText(this, "no event detail", Toast.LENGTH_LONG).show()
            finish()
        }
    }

    fun bindDataToView() {
        // A null deletable is treated as false, so the delete button stays in its layout state.
        if (eventDetail?.deletable == true) {
            val btnDelete = findViewById<View>(R.id.btn_delete_appointment)
            btnDelete.visibility = View.VISIBLE
            btnDelete.setOnClickListener {
                showConfirmDeleteEvent(eventDetail?.id ?: "")
            }
        }
        // The stored dates are parsed with the flag false, while the display texts below are
        // parsed again from the same strings with the flag true.
        dateCreate = DateUtils.getDateEditEventFromString(eventDetail?.begin ?: "", false)
        dateEnd = DateUtils.getDateEditEventFromString(eventDetail?.end ?: "", false)
        // Caches start equal to the loaded dates, so the first picker opening shows the event's
        // own times.
        cacheEndDate = dateEnd
        cacheStartDate = dateCreate
        edtTitle.setText(eventDetail?.title ?: "")
        txtStartDate.text = DateUtils.parseDateAppointment(DateUtils.getDateEditEventFromString(eventDetail?.begin
                ?: "", true)!!, DateUtils.FORMAT_FULL_DETAIL_WITH_N)
        txtEndDate.text = DateUtils.parseDateAppointment(DateUtils.getDateEditEventFromString(eventDetail?.end
                ?: "", true), DateUtils.FORMAT_FULL_DETAIL_WITH_N)
        txtRemindTime.text = eventDetail?.remind ?: ""
        edtDetail.setText(eventDetail?.details ?: "")
        txtRemindTime.text = eventDetail?.remind
        remindType = eventDetail?.remindSelect
        // A missing place or coordinate becomes the string "0.0".
        placeSelectInfo = LocationInfo("${eventDetail?.place?.lat ?: 0.0}", "${eventDetail?.place?.long
                ?: 0.0}")
        txtPlaceName.text = eventDetail?.place?.title ?: ""
    }

    /**
     * Left empty; both dates come from the event in bindDataToView instead.
     */
    override fun setDefaultDateCreate() {

    }

    override fun setDefaultDateEnd() {

    }

    /**
     * Checks run in order: non-blank title, start set, end set, start not after end, reminder
     * chosen; the first failure shows its message and nothing is sent. Equal start and end pass,
     * while start 10:00 with end 09:00 fails the after check.
     */
    override fun generateObjectReq() {
        val title = edtTitle.text.toString()
        val address = txtPlaceName.text.toString()
        val detail = edtDetail.text.toString()
        if (title.trim().isNotEmpty()) {
            if (dateCreate == null) {
                AlertDialogUtil.showMessage(this@EditAppointmentActivity, "กรุณาเพิ่มวัน")
                return
            } else if (dateEnd == null) {
                AlertDialogUtil.showMessage(this@EditAppointmentActivity, "กรุณาเพิ่มวัน")
                return
            } else if (dateCreate!!.after(dateEnd)) {
                AlertDialogUtil.showMessage(this@EditAppointmentActivity, getString(R.string.please_check_again))
                return
            } else if (remindType == null) {
                AlertDialogUtil.showMessage(this@EditAppointmentActivity, getString(R.string.please_check_again))
                return
            } else {
                // Both dates are turned into strings with FORMAT_NEW_EVENT before being placed in
                // the request.
                val strStartDate: String = DateUtils.parseDateCreateAppointment(dateCreate!!, DateUtils.FORMAT_NEW_EVENT)
                val strEndDate: String = DateUtils.parseDateCreateAppointment(dateEnd!!, DateUtils.FORMAT_NEW_EVENT)
                val placeReq = PlaceInfoReq(placeSelectInfo?.lat, placeSelectInfo?.lng, address)
                // A missing event id falls back to an empty string.
                val req = EditEventDetailReq(eventDetail?.id ?: "", title, detail, strStartDate, strEndDate, remindType
                        ?: "0000", placeReq)
                submitEditEvent(req)
            }
        } else {
            AlertDialogUtil.showMessage(this@EditAppointmentActivity, getString(R.string.APPOINTMENT_ALERT_NAME))
            return
        }


    }

    /**
     * The id is sent both as a separate argument and inside the request body. Success returns
     * RESULT_OK with no data intent and closes; a server-side failure keeps the screen open with
     * its message.
     */
    fun submitEditEvent(info: EditEventDetailReq) {
        val dialog = SpotDialogTextBlack(this)
        dialog.show()
        val api = ClientService.getUserAPI()
        api?.putEditEvent(info.id, info, object : RequestListener<NewEventRes> {
            override fun onComplete(result: NewEventRes) {
                dialog.dismiss()
                if (result.success) {
                    setResult(Activity.RESULT_OK)
                    finish()
                } else {
                    Toast.makeText(this@EditAppointmentActivity, result.message, Toast.LENGTH_LONG).show()
                }
            }

            override fun onError(errorInfo: ErrorInfo) {
                Toast.makeText(this@EditAppointmentActivity, errorInfo.message, Toast.LENGTH_LONG).show()
                dialog.dismiss()
            }
        })
    }

    fun showConfirmDeleteEvent(eventId: String) {
        // Only the positive button starts the delete; cancelling or dismissing just closes the
        // dialog.
        AlertDialog.Builder(this).setMessage(getString(R.string.APPOINTMENT_CONFIRM_REMOVE)).setPositiveButton(R.string.confirm) { dialog, which ->
            dialog?.dismiss()
            deleteEditEvent(eventId)
        }.setNegativeButton(getString(R.string.cancel)) { dialog, which ->
            dialog?.dismiss()
        }.setCancelable(true).create().show()
    }

    fun deleteEditEvent(eventId: String) {
        val dialog = SpotDialogTextBlack(this)
        dialog.show()
        val api = ClientService.getUserAPI()
        api?.deleteEventDetail(eventId, object : RequestListener<NewEventRes> {
            override fun onComplete(result: NewEventRes) {
                dialog.dismiss()
                if (result.success) {
                    val intent = Intent()
                    // The delete result carries shouldReloadEvent set to true, which sets it apart
                    // from the edit result, which has no data intent.
                    intent.putExtra("shouldReloadEvent", true)
                    setResult(Activity.RESULT_OK, intent)
                    finish()
                } else {
                    Toast.makeText(this@EditAppointmentActivity, result.message, Toast.LENGTH_LONG).show()
                }
            }

            override fun onError(errorInfo: ErrorInfo) {
                Toast.makeText(this@EditAppointmentActivity, errorInfo.message, Toast.LENGTH_LONG).show()
                dialog.dismiss()
            }
        })
    }

    companion object {
        const val EDIT_EVENT = 207
        /**
         * Intent extra key that getInfo reads the EventDetailInfo from.
         */
        const val info = "info"
    }
}
