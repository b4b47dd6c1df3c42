package th.ac.evbevo.cunex.utils

import java.util.Calendar
import java.util.TimeZone

object NumberLongToDate {

    /**
     * The current time in milliseconds, read from a UTC calendar.
     */
    fun toUTCMilliSecondLong(): Long {
        return Calendar.getInstance(TimeZone.getTimeZone("UTC")).timeInMillis
    }
}
