/*
 * Converts between date strings and Date values. A companion object holds shared SimpleDateFormat
 * instances. Parse helpers turn server, calendar, birthday and event strings into Dates. Display
 * helpers format Dates through the formatBudda, getDateEN, getDateBudda and getDateNormal
 * extensions, and many of them catch failures and return "", "-" or the input string instead.
 * Several helpers set a time zone on the format they are given, and that zone stays on the
 * instance for later callers. The two countdown helpers turn remaining time into text and fall
 * back to the refresh_qr_code string once nothing positive remains.
 */
package th.ac.evbevo.cunex.utils

import android.content.Context
import android.util.Log
import th.ac.evbevo.cunex.R
import th.ac.evbevo.cunex.extendsion.convertToLocaleCalendar
import th.ac.evbevo.cunex.extendsion.formatBudda
import th.ac.evbevo.cunex.extendsion.getDateBudda
import th.ac.evbevo.cunex.extendsion.getDateEN
import th.ac.evbevo.cunex.extendsion.getDateNormal
import java.text.DateFormat
import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class DateUtils {
    companion object {
        /**
         * Each locale-dependent format reads LocaleHelper.getLocale() once, when the companion is
         * first initialised. A later locale change does not reach these instances unless the var
         * is reassigned.
         */
        var FORMAT_FULL_MONTH_WITHOUT_YEAR: DateFormat =
            SimpleDateFormat("dd MMMM", LocaleHelper.getLocale())

        var FORMAT_FULL_MONTH: DateFormat =
            SimpleDateFormat("dd MMMM yyyy", LocaleHelper.getLocale())

        /**
         * Locale.US keeps the digits and month numbering fixed, whatever the app locale is.
         */
        var FORMAT_CALENDAR: DateFormat =
            SimpleDateFormat("yyyy-MM-dd", Locale.US)

        //server date format
        var FORMAT_SERVER: DateFormat =
            SimpleDateFormat("yy-MM-dd HH:mm:ss", LocaleHelper.getLocale())

        //local date format
        var FORMAT_LOCAL: DateFormat =
            SimpleDateFormat("dd/MM/yy", LocaleHelper.getLocale())

        var FORMAT_LOCAL_FULL_YEAR: DateFormat =
            SimpleDateFormat("dd/MM/yy", LocaleHelper.getLocale())

        //local date format 4 digit
        var FORMAT_LOCAL_FULL_YEAR_YYYY: DateFormat =
            SimpleDateFormat("dd/MMM/yyyy", LocaleHelper.getLocale())

        //local date format
        var FORMAT_NEW_DETAIL: DateFormat =
            SimpleDateFormat("dd MMMM yy", LocaleHelper.getLocale())

        var FORMAT_SHORT_DATE: DateFormat =
            SimpleDateFormat("dd MMM yy", LocaleHelper.getLocale())

        var FORMAT_FULL_DETAIL: DateFormat =
            SimpleDateFormat("dd MMM yy HH:mm", LocaleHelper.getLocale())

        /**
         * The pattern is chosen once, by the locale's language at initialisation. The non-Latin
         * suffix is copied as literal text, because only ASCII letters are pattern letters in
         * SimpleDateFormat.
         */
        var FORMAT_FULL_DETAIL_WITH_N: DateFormat =
            if (LocaleHelper.getLocale().language == "th") {
                SimpleDateFormat("dd MMM yy HH:mmน.", LocaleHelper.getLocale())
            } else {
                SimpleDateFormat("dd MMM yy HH:mm", LocaleHelper.getLocale())
            }

        var FORMAT_DATE_TIME_HISTORY_DETAIL: DateFormat =
            if (LocaleHelper.getLocale().language == "th") {
                SimpleDateFormat("dd MMM yy (HH:mm น.)", LocaleHelper.getLocale())
            } else {
                SimpleDateFormat("dd MMM yy (HH:mm)", LocaleHelper.getLocale())
            }

        /**
         * The newline puts the day number and the short month name on separate lines of one
         * string.
         */
        var FORMAT_ONLY_DATE_AND_MONTH : DateFormat =
            SimpleDateFormat("dd\nMMM", LocaleHelper.getLocale())

        var FOR_DISPLAY_FORMAT_YEAR : DateFormat =
            SimpleDateFormat("yy", LocaleHelper.getLocale())

        var FOR_DISPLAY_FORMAT_DATE_MONTH : DateFormat =
            SimpleDateFormat("dd MMM ", LocaleHelper.getLocale())

        /**
         * A year field of three letters formats the full year number, not a two-digit form.
         */
        var FOR_BODY_FORMAT_YEAR : DateFormat =
            SimpleDateFormat("yyy", LocaleHelper.getLocale())

        var FOR_BODY_FORMAT_DATE_MONTH : DateFormat =
            SimpleDateFormat("/MM/dd", LocaleHelper.getLocale())

        var FORMAT_ONLY_DATE : DateFormat =
            SimpleDateFormat("EEEE", LocaleHelper.getLocale())

        var FORMAT_ONLY_DATE_WITH_YEAR : DateFormat =
            SimpleDateFormat("EEEE dd MMM yy", LocaleHelper.getLocale())


        var FORMAT_ONLY_DATE_WITHOUT_YEAR : DateFormat =
            SimpleDateFormat("EEEE dd MMM", LocaleHelper.getLocale())

        var FORMAT_ONLY_TIME : DateFormat =
            SimpleDateFormat("HH:mm", LocaleHelper.getLocale())

        var FORMAT_TITLE_CALENDAR : DateFormat =
            SimpleDateFormat("dd EEEE", LocaleHelper.getLocale())
        var FORMAT_ONLY_MONTH_CALENDAR : DateFormat =
            SimpleDateFormat("MMMM", LocaleHelper.getLocale())

        var FORMAT_NEW_EVENT: DateFormat =
            SimpleDateFormat("yyyy-MM-dd HH:mm:ss", LocaleHelper.getLocale())

        var FORMAT_BIRTHDAY: DateFormat =
            SimpleDateFormat("yyyy-MM-dd", LocaleHelper.getLocale())

        var FORMAT_YEAR_ONLY: DateFormat =
            SimpleDateFormat("yyyy", LocaleHelper.getLocale())

        var FORMAT_DISPLAY_BIRTHDAY: DateFormat =
            SimpleDateFormat("dd MMM yyyy", LocaleHelper.getLocale())

        var FORMAT_FULLNAME_WITH_TIME: DateFormat =
            SimpleDateFormat("dd MMM yyyy HH:mm", LocaleHelper.getLocale())

        var FORMAT_EDIT_EVENT: DateFormat =
            SimpleDateFormat("yyyy MM dd HH:mm:ss", LocaleHelper.getLocale())

        var FORMAT_DATE_RESERVATION : DateFormat =
            SimpleDateFormat("yyy/MM/dd", LocaleHelper.getLocale())

        var FORMAT_PM_STRING_DATE: DateFormat =
            SimpleDateFormat("yyyy-MM-dd HH:mm:ss", LocaleHelper.getLocale())

        var FORMAT_PM_UPDATE_DATE: DateFormat =
            SimpleDateFormat("dd/MM/yyyy HH:mm", LocaleHelper.getLocale())

        /**
         * Both dates go through Calendar instances in the device's default zone, so "same date"
         * means the same year and day-of-year in that zone. Hours and minutes are ignored.
         */
        fun isSameDate(date1: Date, date2: Date): Boolean {
            val c1 = Calendar.getInstance()
            val c2 = Calendar.getInstance()
            c1.time = date1
            c2.time = date2
            return c1[Calendar.YEAR] == c2[Calendar.YEAR]
                    && c1[Calendar.DAY_OF_YEAR] == c2[Calendar.DAY_OF_YEAR]
        }

        fun getDateCalendarFromString(dateString: String): Date {
            // The calendar's two pages parse their days at once, one on the main thread and one on
            // an IO thread, and one SimpleDateFormat can't parse two strings at a time.
            val date: Date = synchronized(FORMAT_CALENDAR) { FORMAT_CALENDAR.parse(dateString) }
            return date
        }

        /**
         * A pattern of "yy" reads a four-digit year as written, while exactly two digits fall in
         * the window around the current year. A string that does not match throws ParseException
         * to the caller.
         */
        fun getParseDate(dateString: String): Date {
            val date: Date = FORMAT_SERVER.parse(dateString)
            return date
        }

        fun getParseDateByTimeZone(dateString: String): Date {
            // The zone is set on a copy of FORMAT_SERVER, so later getParseDate calls keep the
            // device zone.
            val format = FORMAT_SERVER.clone() as DateFormat
            format.timeZone = TimeZone.getTimeZone("GMT")
            // The string is read as GMT wall time, so the resulting instant does not depend on the
            // device zone.
            val date: Date = format.parse(dateString)
            return date
        }

        fun getParseDateBirthDay(dateString: String): String {

            // This check is the only guard before parse. A non-blank string in the wrong form
            // throws from parse, and the try below only covers formatting.
            if (dateString.isBlank()) {
                return ""
            }

            val date = FORMAT_BIRTHDAY.parse(dateString)
            val calendar = Calendar.getInstance()
            calendar.time = date
            // The display format reads calendar.time only after convertToLocaleCalendar has run on
            // this calendar.
            calendar.convertToLocaleCalendar()

            return try {
                FORMAT_DISPLAY_BIRTHDAY.format(calendar.time)
            } catch (e: Exception) {
                dateString
            }
        }

        /**
         * A date picked in the FORMAT_BIRTHDAY form ("yyyy-MM-dd"), shown the way stored birthdays
         * are shown; null or blank gives "".
         */
        fun getParseDateTimeStrDisPlay(dateString: String?): String {
            return getParseDateBirthDay(dateString ?: "")
        }

        fun getDateEditEventFromString(dateString: String, enableTimeZone: Boolean): Date {
            // With enableTimeZone the string is read as GMT+07:00 wall time. Otherwise it is read
            // in whatever zone FORMAT_NEW_EVENT currently holds.
            return if (enableTimeZone) {
                FORMAT_NEW_EVENT.timeZone = TimeZone.getTimeZone("GMT+07:00")
                val date: Date = FORMAT_NEW_EVENT.parse(dateString)
                date
            } else {
                val date: Date = FORMAT_NEW_EVENT.parse(dateString)
                date
            }
        }

        /**
         *
         * for budda only you can use it
         */
        fun parseStatusCard(dateString: String): String {

            // Blank input gives "-". A malformed non-blank string throws from getParseDate,
            // because that call is outside the try.
            if (dateString.isBlank()) {
                return "-"
            }

            val date = getParseDate(dateString)
            return try {
                // The parsed date goes through getDateBudda(false) first and is then printed with
                // the "dd/MM/yy" pattern.
                FORMAT_LOCAL.format(date.getDateBudda(false))
            } catch (e: Exception) {
                dateString
            }
        }

        /**
         * Unlike parseDatefromFormat, the parse here sits inside the try. Any unparsable input,
         * blank input included, comes back unchanged instead of throwing.
         */
        fun parseDatefromFormatAndReturnOriginalTextIfItCatch(dateString: String, format: DateFormat ): String {
            return try {
                format.formatBudda(getParseDate(dateString))
            } catch (e: Exception) {
                return dateString
            }
        }

        fun parseDatefromFormat(dateString: String, format: DateFormat): String {

            if (dateString.isBlank()) {
                return "-"
            }

            val date = getParseDate(dateString)
            return try {
                format.formatBudda(date)
            } catch (e: Exception) {
                dateString
            }
        }

        /**
         * The string is read as GMT and printed in the device zone. For example, a time of 03:00
         * GMT prints as 10:00 on a device set to GMT+07:00.
         */
        fun parseDatefromFormatByTimeZone(dateString: String, format: DateFormat): String {

            if (dateString.isBlank()) {
                return "-"
            }

            val date = getParseDateByTimeZone(dateString)
            return try {
                // This changes the caller's format instance itself, so it keeps the device zone
                // after this call returns.
                format.timeZone = TimeZone.getDefault()
                format.formatBudda(date, false)
            } catch (e: Exception) {
                dateString
            }
        }

        /**
         * Any exception from formatBudda becomes an empty string.
         */
        fun parseDateToFormat(date: Date, format: DateFormat): String {
            return try {
                format.formatBudda(date)
            } catch (e: Exception) {
                ""
            }
        }
        fun parseDateToFormatEN(date: Date, format: DateFormat): String {
            return try {
                format.format(date.getDateEN())
            } catch (e: Exception) {
                ""
            }
        }

        /**
         * The first value is the weekday name with the literal prefix removed. The second is the
         * day and short month on two lines. Both are formatted from date.getDateEN(), and any
         * failure gives two empty strings.
         */
        fun parseDateToFormatOnlyDateAndMonth(date: Date): Pair<String, String> {
            return try {
                val dayToDisplay = FORMAT_ONLY_DATE.format(date.getDateEN()).replace("วัน","")
                val dateToDisplay = FORMAT_ONLY_DATE_AND_MONTH.format(date.getDateEN())
                Pair(dayToDisplay,dateToDisplay)
            } catch (e: Exception) {
                Pair("", "")
            }
        }

        fun parseDateAppointment(date: Date, format: DateFormat): String {
            return try {
                // The zone is set on the caller's format and stays there. The formatted wall time
                // is therefore GMT+07:00, whatever the device zone is.
                format.timeZone = TimeZone.getTimeZone("GMT+07:00")
                format.format(date.getDateEN())
            } catch (e: Exception) {
                ""
            }
        }

        fun parseDateENFormatOnly(date: Date, format : DateFormat) : String {
            return try {
                // The Calendar round trip only copies the instant. The result then matches
                // parseDateAppointment apart from the order of the steps.
                var instance = Calendar.getInstance()
                instance.time = date
                format.timeZone = TimeZone.getTimeZone("GMT+07:00")
                format.format(instance.time.getDateEN())
            } catch (e: Exception) {
                ""
            }
        }

        fun parseDateCreateAppointment(date: Date, format: DateFormat): String {
            return try {
                format.timeZone = TimeZone.getTimeZone("GMT+07:00")
                // Same zone handling as parseDateAppointment, but the date passes through
                // getDateNormal instead of getDateEN.
                format.format(date.getDateNormal())
            } catch (e: Exception) {
                ""
            }
        }

        fun parseDateToFormatBirthday(date: Date, format: DateFormat): String {

            // Both the input and the output are logged at error level under the "datelog" tag, on
            // every call.
            Log.e("datelog", "date ${date}")
            return try {
                val localDate = format.format(date)

                Log.e("datelog", "localDate ${localDate}")

                localDate
            } catch (e: Exception) {
                ""
            }
        }

        /**
         * The difference is split into whole days, then the leftover hours, minutes and seconds.
         * For example, 3,723,000 ms gives day 0, hour 1, minute 2 and second 3, so the text is
         * "(01:02:03)". 125,000 ms gives "(02:05)". Any day count above zero shows only the
         * grouped number of days with the literal suffix.
         */
        fun formatLimitDay(dateExpire: Date?, context: Context): String {
            if (dateExpire == null) return "-"
            val nowDate = Calendar.getInstance().time
            val diffMillisecond = dateExpire.time - nowDate.time
            // Long division truncates toward zero. A past expiry therefore yields zero or negative
            // parts, which skip every positive branch and reach the refresh text.
            val day = (diffMillisecond / (1000 * 60 * 60 * 24)).toInt()
            val hour = ((diffMillisecond - (day * (1000L * 60 * 60 * 24))) / (1000 * 60 * 60)).toInt()
            val minute = ((diffMillisecond - (hour * (1000L * 60 * 60) + (day * (1000L * 60 * 60 * 24)))) / (1000 * 60)).toInt()
            val second = (diffMillisecond % (1000 * 60) / 1000).toInt()

            if (day > 0) {
                return NumberFormat.getIntegerInstance().format(day.toLong()) + " วัน"
            } else if (hour > 0) {
                return String.format("(%02d:%02d:%02d)", hour, minute, second)
            } else if (minute > 0) {
                return String.format("(%02d:%02d)", minute, second)
            } else if (second > 0) {
                return String.format("(%02d:%02d)", minute, second)
            } else if (minute == 0 && second == 0) {
                return context.getString(R.string.refresh_qr_code)
            }
            return context.getString(R.string.refresh_qr_code)
        }

        /**
         * 125 seconds gives minute 2 and second 5, so the text is "(02:05)". A value of 0 or less,
         * such as -5, gives minute 0 and a second of 0 or less, and ends at the refresh text.
         */
        fun CountdownSeconds(seconds: Int, context: Context): String {
            val minute = (seconds / 60)
            val second = seconds % 60

            if (minute > 0) {
                return String.format("(%02d:%02d)", minute, second)
            } else if (second > 0) {
                return String.format("(%02d:%02d)", minute, second)
            } else if (minute == 0 && second == 0) {
                return context.getString(R.string.refresh_qr_code)
            }
            return context.getString(R.string.refresh_qr_code)
        }

        /**
         * A string that does not match FORMAT_SERVER throws from getParseDate before any
         * formatting.
         */
        fun formatTimePast(dateSting: String): String {
            val date: Date = getParseDate(dateSting)

            val calendar = Calendar.getInstance()
            calendar.time = date
            calendar.add(Calendar.HOUR, + 7)

            val sdf = DateFormat.getTimeInstance(DateFormat.FULL, LocaleHelper.getLocale())
            if (date == null) {
                return "-"
            }

            // The text comes from the parsed date passed through getDateBudda, printed with the
            // "dd MMM yy HH:mm" pattern.
            return FORMAT_FULL_DETAIL.format(date.getDateBudda())
        }

        /**
         * The input is read as GMT+07:00 wall time with "yyyy-MM-dd HH:mm:ss". It is then printed
         * as "dd/MM/yyyy HH:mm" in FORMAT_PM_UPDATE_DATE's zone, so 10:30:00 shows as 10:30 on a
         * GMT+07:00 device. Any parse or format failure returns "".
         */
        fun getDatePMUpdate(dateString: String): String {
            return try {
                FORMAT_PM_STRING_DATE.timeZone = TimeZone.getTimeZone("GMT+07:00")
                val date = FORMAT_PM_STRING_DATE.parse(dateString)
                FORMAT_PM_UPDATE_DATE.format(date)
            } catch (e: Exception) {
                ""
            }
        }
    }
}
