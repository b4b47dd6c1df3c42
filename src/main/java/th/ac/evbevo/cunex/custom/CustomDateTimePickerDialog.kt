/*
 * Shows a dialog with a calendar and a 24-hour time picker whose minute wheel moves in five-minute
 * steps, and passes the chosen moment to OnClickOK when the OK text is tapped. The fields year
 * through minute hold the current selection. The date and time listeners overwrite them,
 * setCacheTimeToDatePicker reloads them from cacheSelectedTime on the first time callback, and
 * generateDate reads them. When minTime is given, the calendar's earliest and starting dates come
 * from it rather than from the clock.
 */
package th.ac.evbevo.cunex.custom

import android.app.Dialog
import android.content.Context
import android.content.res.Resources
import android.widget.CalendarView
import android.widget.NumberPicker
import android.widget.TextView
import android.widget.TimePicker
import java.util.Calendar
import java.util.Date
import th.ac.evbevo.cunex.R

class CustomDateTimePickerDialog(context: Context, val listener : OnClickOK,
                                 val currentTime: Calendar,
                                 val minTime : Date?,
                                 val cacheSelectTime: Calendar) : Dialog(context) {

    /**
     * These fields start from currentTime and remain the selection until a listener or the cache
     * load replaces them.
     */
    private var year = currentTime.get(Calendar.YEAR)
    private var monthOfYear = currentTime.get(Calendar.MONTH)
    private var dayOfMonth = currentTime.get(Calendar.DATE)
    private var hourOfDay = currentTime.get(Calendar.HOUR_OF_DAY)
    private var minute = currentTime.get(Calendar.MINUTE)
    private var dateSelect : Date? = null
    /**
     * This is the inner minute wheel of timePicker, found in setTimePickerInterval, and it stays
     * null when that lookup fails.
     */
    private var minutePicker : NumberPicker? = null
    /**
     * This stays true until the first time-changed callback, which loads the cached selection
     * instead of recording the picker's values.
     */
    private var isInitTimer = true

    private val datePicker : CalendarView by lazy {
        findViewById<CalendarView>(R.id.date_picker)
    }

    private val txtOK : TextView by lazy {
        findViewById<TextView>(R.id.txt_ok)
    }

    private val timePicker by lazy {
        findViewById<TimePicker>(R.id.time_picker)
    }

    /**
     * Each wheel step is this many minutes, so wheel index 7 maps to 35 minutes.
     */
    private val TIME_PICKER_INTERVAL : Int = 5
    private var cacheSelectedTime : Calendar? = cacheSelectTime

    companion object {
        /**
         * Returns now rounded down to the hour plus one hour: 14:37 gives 15:00, and 23:10 gives
         * 00:00 on the next day. Seconds and milliseconds keep the clock's values, because set
         * with five fields leaves them unchanged.
         */
        fun getCustomCurrentTime() : Calendar {
            val c = Calendar.getInstance()
            val dayOfMonth = c.get(Calendar.DATE)
            val month = c.get(Calendar.MONTH)
            val year = c.get(Calendar.YEAR)
            val hourOfDay = c.get(Calendar.HOUR_OF_DAY)
            c.set(year,month,dayOfMonth,hourOfDay,0)
            c.add(Calendar.HOUR,1)
            return c
        }

        /**
         * Uses the same rounding as getCustomCurrentTime but adds two hours, so 14:37 gives 16:00.
         */
        fun getEndTimeFromCurrentTime() : Calendar {
            val c = Calendar.getInstance()
            val dayOfMonth = c.get(Calendar.DATE)
            val month = c.get(Calendar.MONTH)
            val year = c.get(Calendar.YEAR)
            val hourOfDay = c.get(Calendar.HOUR_OF_DAY)
            c.set(year,month,dayOfMonth,hourOfDay,0)
            c.add(Calendar.HOUR,2)
            return c
        }
    }

    /**
     * There are twelve labels, one for each wheel index from 0 to 11.
     */
    private val timeDisplay = mutableListOf("00", "05", "10", "15","20","25","30","35","40","45","50","55")

    init {
        // This must run before any lazy view below is read, because findViewById finds nothing
        // until the layout is set.
        setContentView(R.layout.date_time_picker_dialog)
        timePicker.setIs24HourView(true)
        setTimePickerInterval(timePicker)



        if(minTime == null) {
            datePicker.setOnDateChangeListener { view, yearSelect, monthOfYearSelect, dayOfMonthSelect ->
                year = yearSelect
                dayOfMonth = dayOfMonthSelect
                monthOfYear = monthOfYearSelect
            }
            datePicker.setDate(currentTime.timeInMillis)
            // In this branch, dates before today cannot be picked.
            datePicker.minDate = Calendar.getInstance().timeInMillis

            timePicker.setOnTimeChangedListener { view, hourOfDaySelect, minuteSelect ->
                if(isInitTimer) {
                    isInitTimer = false
                    setCacheTimeToDatePicker()
                } else {
                    hourOfDay = hourOfDaySelect
                    // minuteSelect is the wheel index, not a count of minutes, because
                    // setTimePickerInterval changed the minute range to 0 through 11.
                    minute = minuteSelect * TIME_PICKER_INTERVAL
                }

            }
            timePicker.hour = hourOfDay
        } else {
            val calendar =  Calendar.getInstance()
            calendar.time = minTime
            // The calendar opens one hour after minTime, so a minTime of 23:30 opens on the next
            // day at 00:30.
            calendar.add(Calendar.HOUR_OF_DAY,1)

            year = calendar.get(Calendar.YEAR)
            monthOfYear = calendar.get(Calendar.MONTH)
            dayOfMonth = calendar.get(Calendar.DATE)
            // This local hides the field. It only feeds timePicker.hour below, while the field
            // keeps currentTime's hour until a callback changes it.
            val hourOfDay = calendar.get(Calendar.HOUR_OF_DAY)
            calendar.get(Calendar.MINUTE)

            datePicker.setOnDateChangeListener { view, yearSelect, monthOfYearSelect, dayOfMonthSelect ->
                year = yearSelect
                dayOfMonth = dayOfMonthSelect
                monthOfYear = monthOfYearSelect
            }
            datePicker.setDate(calendar.timeInMillis)

            val minCal = Calendar.getInstance()
            minCal.time = minTime
            datePicker.minDate = minCal.timeInMillis
            datePicker.minDate = minTime.time

            timePicker.setOnTimeChangedListener { view, hourOfDaySelect, minuteSelect ->
                if(isInitTimer) {
                    isInitTimer = false
                    setCacheTimeToDatePicker()
                } else {
                    this.hourOfDay = hourOfDaySelect
                    minute = minuteSelect * TIME_PICKER_INTERVAL
                }
            }
            timePicker.hour = hourOfDay

        }

        txtOK.setOnClickListener {
            generateDate()
        }
    }

    private fun setTimePickerInterval(timePicker: TimePicker) {
        try {
            // Finds the platform's own minute NumberPicker inside TimePicker by its system
            // resource name. Any exception is swallowed, which leaves minutePicker null and the
            // default minute wheel in place.
            val minutePel = Resources.getSystem().getIdentifier("minute", "id", "android")
            minutePicker = timePicker.findViewById(minutePel) as NumberPicker
            minutePicker!!.minValue = 0
            minutePicker!!.maxValue = 11
            minutePicker!!.displayedValues = timeDisplay.toTypedArray()
        } catch (e: Exception) {
        }
    }

    // This method is called on the first time change of the time picker,
    // right after the dialog is initialized
    fun setCacheTimeToDatePicker() {
        // Uses cacheSelectedTime when present, otherwise currentTime for the date and the current field values for the time.
        val selectedDate = if(cacheSelectedTime != null) cacheSelectedTime!! else currentTime
        datePicker.setDate(selectedDate.timeInMillis)
        year = selectedDate.get(Calendar.YEAR)
        monthOfYear = selectedDate.get(Calendar.MONTH)
        dayOfMonth = selectedDate.get(Calendar.DATE)
        hourOfDay = cacheSelectedTime?.get(Calendar.HOUR_OF_DAY) ?: hourOfDay
        // Cached minutes are rounded down to a five-minute step, so 37 becomes 35.
        minute = cacheSelectedTime?.get(Calendar.MINUTE)?.let { it / TIME_PICKER_INTERVAL * TIME_PICKER_INTERVAL } ?: minute

        timePicker.hour = hourOfDay
        // The wheel index comes from the cached minutes: 37 / 5 = 7, which displays 35.
        val minute_index = (cacheSelectedTime!!.get(Calendar.MINUTE) / TIME_PICKER_INTERVAL)
        minutePicker?.value = if (minute_index < 0) 0 else minute_index
    }

    fun generateDate() {
        val c = Calendar.getInstance();
        // The seconds and milliseconds of c keep the clock's values.
        c.set(year, monthOfYear, dayOfMonth, hourOfDay, minute)
        dateSelect = c.time
        if(dateSelect != null) {
            listener.onSelectDateTime(dateSelect!!)
        }
    }

    /**
     * generateDate calls this each time OK is tapped.
     */
    interface OnClickOK {
        fun onSelectDateTime(dateSelect : Date)
    }
}
