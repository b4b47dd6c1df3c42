/*
 * Base screen for creating an appointment. onCreate inflates the layout, wires the field listeners
 * in initValue, then calls the subclass's initService. Tapping the place field opens MapsActivity
 * with request code 205, and onActivityResult stores the returned name and lat/lng strings in
 * txtPlaceName and placeSelectInfo. The remind field shows a spinner dialog over listRemindTime
 * and keeps the chosen id in remindType. Subclasses supply the date pickers, the default dates and
 * the request built on submit.
 */
package th.ac.evbevo.cunex.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import java.util.Date
import th.ac.evbevo.cunex.R
import th.ac.evbevo.cunex.adapter.CustomSpinnerAdapter
import th.ac.evbevo.cunex.custom.CustomDateTimePickerDialog
import th.ac.evbevo.cunex.custom.CustomSpinnerDialog
import th.ac.evbevo.cunex.service.model.RemindTypeEventInfo

abstract class BaseCreateAppointmentActivity : BaseActivity() {

    open val edtTitle by lazy { findViewById<EditText>(R.id.edt_title) } // หัวข้อ
    open val txtStartDate by lazy { findViewById<TextView>(R.id.txt_start_date) }//วันที่เริ่มต้น
    open val txtEndDate by lazy { findViewById<TextView>(R.id.txt_end_date) }//ถึงวันที่
    open val txtRemindTime by lazy { findViewById<TextView>(R.id.txt_notify) } //การเตือน
    open val txtPlaceName by lazy { findViewById<TextView>(R.id.txt_location) }//ที่ตั้ง
    open val edtDetail by lazy { findViewById<TextView>(R.id.edt_description) }//รายละเอียด
    open val txtCancel by lazy { findViewById<ImageView>(R.id.txt_cancel) }//ยกเลิก
    open val txtSubmit by lazy { findViewById<TextView>(R.id.txt_submit) }//ยืนยันสร้าง

    /**
     * Id of the chosen RemindTypeEventInfo, set only by the select callback in
     * openSelectRemindDialog.
     */
    open var remindType: String? = null
    /**
     * Stays null until the map returns a place, and openMap then falls back to the MapsActivity
     * default coordinates.
     */
    open var placeSelectInfo: LocationInfo? = null
    open var dateCreate: Date? = null
    open var dateEnd: Date? = null
    /**
     * While this is null, tapping the remind field does nothing, so the list must be filled before
     * that field can work.
     */
    open var listRemindTime: List<RemindTypeEventInfo>? = null

    open var dialog: CustomSpinnerDialog? = null
    open var datePickerDialog: CustomDateTimePickerDialog? = null

    abstract fun initService()
    abstract fun openStartDatePickerDialog()
    abstract fun openEndDatePickerDialog()

    abstract fun generateObjectReq()

    abstract fun setDefaultDateCreate()
    abstract fun setDefaultDateEnd()

    override fun initValue() {
        // Each picker field first hides the cursors of both text inputs and then takes focus, so
        // only one field looks active at a time.
        txtPlaceName.setOnClickListener {
            clearAllFocus()
            it.requestFocus()
            openMap()
        }

        txtRemindTime.setOnClickListener {
            clearAllFocus()
            it.requestFocus()
            openSelectRemindDialog()
        }

        txtStartDate.setOnClickListener {
            clearAllFocus()
            it.requestFocus()
            openStartDatePickerDialog()
        }

        txtEndDate.setOnClickListener {
            clearAllFocus()
            it.requestFocus()
            openEndDatePickerDialog()
        }

        txtCancel.setOnClickListener { finish() }

        // Submit takes focus without calling clearAllFocus, then hands off to the subclass's
        // generateObjectReq.
        txtSubmit.setOnClickListener {
            it.requestFocus()
            generateObjectReq()
        }

        edtTitle.setOnClickListener {
            edtTitle.isCursorVisible = true
            edtTitle.requestFocus()
        }
        edtDetail.setOnClickListener {
            edtDetail.isCursorVisible = true
            edtDetail.requestFocus()
        }
    }

    fun clearAllFocus(){
        edtTitle.isCursorVisible = false
        edtDetail.isCursorVisible = false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set before initValue, because the lazy views call findViewById on
        // their first use.
        setContentView(R.layout.activity_create_appointmant)
        initValue()
        initService()
    }


    open fun openMap() {
        val placeName = txtPlaceName.text.toString()
        val latitude = placeSelectInfo?.lat?.toDouble() ?: MapsActivity.LAT_DEFAULT
        val longitude = placeSelectInfo?.lng?.toDouble() ?: MapsActivity.LNG_DEFAULT
        // If the text still equals the txt_select_location placeholder, no place has been picked,
        // so the map opens with no extras. Otherwise it gets the current name and coordinates.
        if (placeName == getString(R.string.txt_select_location)) {
            startActivityForResult(Intent(this, MapsActivity::class.java),
                205
            )
        }else{
            val i = Intent(this, MapsActivity::class.java)
                .putExtra(MapsActivity.PLACE_NAME, placeName)
                .putExtra(MapsActivity.LATITUDE, latitude)
                .putExtra(MapsActivity.MODE_SHOULD_PLACE_NAME, true)
                .putExtra(MapsActivity.LONGITUDE, longitude)
            startActivityForResult(i, 205)
        }
    }

    open fun openSelectRemindDialog() {
        listRemindTime?.let {
            // A new dialog is built on every tap, and selecting an item updates both the label and
            // remindType before dismissing it.
            dialog = CustomSpinnerDialog(this, it,
                object : CustomSpinnerAdapter.OnSelect {
                    override fun onSelectItem(info: RemindTypeEventInfo) {
                        txtRemindTime.text = info.text
                        remindType = info.id
                        dialog?.dismiss()
                    }
                }
            )
            dialog?.show()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // 205 matches the request code used in openMap. A cancelled result leaves the earlier
        // place and text unchanged.
        if(requestCode == 205){
            if(resultCode == Activity.RESULT_OK){
                // A missing placeName gives empty text. Missing lat or lng stay null, which makes
                // the next openMap use the default coordinates.
                txtPlaceName.text = data?.getStringExtra("placeName") ?: ""
                txtPlaceName.setTextColor(resources.getColor(R.color.colorPrimary))
                placeSelectInfo = LocationInfo(
                    lat = data?.getStringExtra("lat"),
                    lng = data?.getStringExtra("lng")
                )
            }
        }
    }

    /**
     * Coordinates are kept as the strings returned by the map and are parsed only in openMap.
     */
    class LocationInfo (val lat: String?, val lng: String?)
}
