package th.ac.evbevo.cunex.extendsion

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

import th.ac.evbevo.cunex.utils.LocaleHelper

private const val BUDDHIST_YEARS = 543

private val isThai: Boolean
    get() = LocaleHelper.getLocale().language == LocaleHelper.LANGUANGE_TH

private fun Date.plusYears(years: Int): Date =
    Calendar.getInstance().also { it.time = this; it.add(Calendar.YEAR, years) }.time

/**
 * The date moved to the Buddhist era (+543 years) for display: always when checkLanguage is false,
 * else only while the app is in Thai.
 */
fun Date.getDateBudda(checkLanguage: Boolean = true): Date =
    if (!checkLanguage || isThai) plusYears(BUDDHIST_YEARS) else this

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
    SimpleDateFormat("EEE dd MMM yyyy", LocaleHelper.getLocale()).format(time.getDateBudda())
