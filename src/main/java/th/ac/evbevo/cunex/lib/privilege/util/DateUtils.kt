/*
 * Handles LocalDate the way DateTimeUtils handles LocalDateTime, with d MMM yyyy as the default
 * for both parsing and display. Here format returns null for a null date, so nowInString, format
 * and parseToFormat can all return null.
 */
package th.ac.evbevo.cunex.lib.privilege.util

import org.threeten.bp.Instant
import org.threeten.bp.LocalDate
import org.threeten.bp.chrono.ThaiBuddhistDate
import org.threeten.bp.format.DateTimeFormatter

import th.ac.evbevo.cunex.lib.privilege.util.extension.getMillis

object DateUtils {

    const val API_FORMAT = "yyyy-MM-dd HH:mm:ss"
    private const val DEFAULT_FORMAT = "d MMM yyyy"
    private const val DEFAULT_DISPLAY_FORMAT = "d MMM yyyy"

    @JvmStatic
    fun now(): LocalDate {
        return LocalDate.now()
    }

    @JvmStatic
    fun nowInString(): String? {
        return format(now())
    }

    @JvmStatic
    fun nowInString(format: String): String? {
        return format(now(), format)
    }

    @JvmStatic
    fun nowInMillis(): Long {
        return Instant.now().toEpochMilli()
    }

    @JvmStatic
    fun nowInMillis(additionalYear:Long): Long {
        // Uses the same year-offset rule as DateTimeUtils.nowInMillis, but starts from today's
        // date rather than the current time.
        val now = now()
        if(additionalYear >= 0){
            return now.plusYears(additionalYear).getMillis()
        } else {
            return now.minusYears(additionalYear * -1).getMillis()
        }
    }

    @JvmStatic
    fun format(date: LocalDate?): String? {
        return format(date, DEFAULT_FORMAT)
    }

    @JvmStatic
    fun format(date: LocalDate?, format: String): String? {
        // Patterns with time fields, such as the HH:mm:ss in API_FORMAT, throw when applied to a
        // LocalDate.
        return date?.format(DateTimeFormatter.ofPattern(format))
    }

    @JvmStatic
    fun parse(text: CharSequence?): LocalDate? {
        return parse(text, DEFAULT_FORMAT)
    }

    @JvmStatic
    fun parse(text: CharSequence?, format: String): LocalDate? {
        try {
            return LocalDate.parse(text, DateTimeFormatter.ofPattern(format))
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    @JvmStatic
    fun parseToMillis(text: CharSequence?): Long? {
        val datetime = parse(text)
        if (datetime != null) {
            return datetime.getMillis()
        }
        return null
    }

    @JvmStatic
    fun parseToMillis(text: CharSequence?, format: String): Long? {
        val datetime = parse(text, format)
        if (datetime != null) {
            return datetime.getMillis()
        }
        return null
    }

    @JvmStatic
    fun parseToFormat(text: CharSequence?, fromFormat: String, toFormat: String): String? {
        // Unparsable text gives null, since format passes a null date through. The original text
        // comes back only when formatting throws, for example on a toFormat with time fields.
        try {
            return format(parse(text, fromFormat), toFormat)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return text?.toString() ?: ""
    }

    @JvmStatic
    fun parseToThaiBuddhistFormat(text: CharSequence?, fromFormat: String, toFormat: String): String {
        val date = parse(text, fromFormat)
        return if (date != null) {
            // The year gains 543, so 2024-03-15 becomes Buddhist year 2567. When parsing fails,
            // the input is returned through toString.
            val buddhistDate = ThaiBuddhistDate.of(date.year + 543,
                    date.monthValue,
                    date.dayOfMonth)
            buddhistDate.format(DateTimeFormatter.ofPattern(toFormat))
        } else {
            text.toString()
        }
    }


}
