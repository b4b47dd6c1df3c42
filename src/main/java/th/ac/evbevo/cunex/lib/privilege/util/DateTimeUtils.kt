/*
 * Formats and parses LocalDateTime with the ThreeTen backport, defaulting to dd/MM/yyyy HH:mm:ss.
 * The one-argument overloads delegate to the pattern overloads. Parse variants return null instead
 * of throwing, and the millisecond variants build on parse and the getMillis extension. Formatting
 * with a Thai locale goes through the Buddhist calendar.
 */
package th.ac.evbevo.cunex.lib.privilege.util

import android.util.Log

import java.util.Locale

import org.threeten.bp.Instant
import org.threeten.bp.LocalDateTime
import org.threeten.bp.chrono.ThaiBuddhistDate
import org.threeten.bp.format.DateTimeFormatter

import th.ac.evbevo.cunex.lib.privilege.util.extension.getMillis

object DateTimeUtils {

    const val API_FORMAT = "yyyy-MM-dd HH:mm:ss"
    const val DEFAULT_FORMAT = "dd/MM/yyyy HH:mm:ss"

    @JvmStatic
    fun now(): LocalDateTime {
        return LocalDateTime.now()
    }

    @JvmStatic
    fun nowInString(): String {
        return format(now())
    }

    @JvmStatic
    fun nowInString(format: String): String {
        return format(now(), format)
    }

    @JvmStatic
    fun nowInMillis(): Long {
        return Instant.now().toEpochMilli()
    }

    @JvmStatic
    fun nowInMillis(additionalYear:Long): Long {
        val now = now()
        // A negative offset subtracts its absolute value, so -2 becomes minusYears(2).
        if(additionalYear >= 0){
            return now.plusYears(additionalYear).getMillis()
        } else {
            return now.minusYears(additionalYear * -1).getMillis()
        }
    }

    @JvmStatic
    fun format(date: LocalDateTime?): String {
        return format(date, DEFAULT_FORMAT)
    }

    @JvmStatic
    fun format(date: LocalDateTime?, format: String): String {
        // A null date yields an empty string, not null.
        return date?.format(DateTimeFormatter.ofPattern(format)) ?: ""
    }

    @JvmStatic
    fun format(date: LocalDateTime?, format: String, locale: Locale): String {
        // Only a locale equal to the language-only Locale("th") matches. Locale("th", "TH")
        // carries a country and gets the plain ISO format.
        if (locale == Locale("th")) {
            return formatThaiBuddhist(date, format)
        }
        return format(date, format)
    }

    @JvmStatic
    fun parse(text: CharSequence?): LocalDateTime? {
        return parse(text, DEFAULT_FORMAT)
    }

    @JvmStatic
    fun parse(text: CharSequence?, format: String): LocalDateTime? {
        // Null text, a mismatched pattern and an invalid pattern are all printed and turned into
        // null.
        try {
            return LocalDateTime.parse(text, DateTimeFormatter.ofPattern(format))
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
        // Unparsable text yields "" here, since parse returns null and format maps null to "". The
        // original text comes back only when formatting itself throws, such as on an invalid
        // toFormat.
        try {
            val date = parse(text, fromFormat)
            Log.i("DateTimeUtils", "$date")
            return format(date, toFormat)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return text?.toString() ?: ""
    }

    @JvmStatic
    fun formatThaiBuddhist(date: LocalDateTime?, format: String): String {
        return if (date != null) {
            // The year shifts by 543, so 15 March 2024 with dd/MM/yyyy gives 15/03/2567. Only date
            // fields survive, so a pattern containing HH throws.
            val buddhistDate = ThaiBuddhistDate.of(date.year + 543,
                    date.monthValue,
                    date.dayOfMonth)
            buddhistDate.format(DateTimeFormatter.ofPattern(format))
        } else {
            date.toString()
        }
    }


}
