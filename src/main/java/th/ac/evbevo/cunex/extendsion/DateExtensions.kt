package th.ac.evbevo.cunex.extendsion

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar

import th.ac.evbevo.cunex.utils.LocaleHelper

private const val BUDDHIST_YEARS = 543

private val isThai: Boolean
    get() = LocaleHelper.getLocale().language == LocaleHelper.LANGUANGE_TH

private fun Date.plusYears(years: Int): Date =
    Calendar.getInstance().also { it.time = this; it.add(Calendar.YEAR, years) }.time

/**
 * The date moved to the Buddhist era (+543 years) for display: always when checkLanguage is false,
 * else only while the app is in Thai. The moved date falls on another weekday: a pattern that
 * shows the weekday takes [formatBudda] instead.
 */
fun Date.getDateBudda(checkLanguage: Boolean = true): Date =
    if (!checkLanguage || isThai) plusYears(BUDDHIST_YEARS) else this

/** [date] in this format with the year getDateBudda gives it and the date's own weekday. */
fun DateFormat.formatBudda(date: Date, checkLanguage: Boolean = true): String {
    if (checkLanguage && !isThai) return format(date)
    val buddhist = clone() as DateFormat
    buddhist.calendar = object : GregorianCalendar(timeZone, LocaleHelper.getLocale()) {
        override fun get(field: Int) = super.get(field) + if (field == Calendar.YEAR) BUDDHIST_YEARS else 0
    }
    return buddhist.format(date)
}

/** The date in the Christian era, whatever the app's language. */
fun Date.getDateEN(): Date = this

/** The date as stored, for values sent back to the server. */
fun Date.getDateNormal(): Date = this

/** Moves a Christian-era calendar to the era the app shows (Buddhist while in Thai), in place. */
fun Calendar.convertToLocaleCalendar() {
    if (isThai) add(Calendar.YEAR, BUDDHIST_YEARS)
}

/** Moves a calendar picked in the shown era back to the Christian era, in place. */
fun Calendar.convertToENCalendar() {
    if (isThai) add(Calendar.YEAR, -BUDDHIST_YEARS)
}

/** The day of a reservation as shown on its search screen, e.g. "Mon 12 Dec 2565" in Thai. */
fun Calendar.getDisplayTextForReservation(): String =
    SimpleDateFormat("EEE dd MMM yyyy", LocaleHelper.getLocale()).formatBudda(time)
