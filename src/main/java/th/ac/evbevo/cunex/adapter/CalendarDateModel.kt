/*
 * Wraps a date with a selection flag and formats it as a short weekday name in the default locale
 * and a day-of-month number.
 */
package th.ac.evbevo.cunex.adapter

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

data class CalendarDateModel(var data:Date, var isSelect : Boolean){

    fun getCalendarDay():String{
        val formatter = SimpleDateFormat("EE", Locale.getDefault());
        return    formatter.format(data);
    }

    fun getCalendarDate(): String {

        var calendar = Calendar.getInstance()
        calendar.setTime(data)
        // Day of month without padding, so the 5th gives "5".
        return calendar.get(Calendar.DATE).toString()
    }
}
