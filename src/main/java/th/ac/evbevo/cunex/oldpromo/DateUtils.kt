/*
 * Gives a LocalDate's epoch milliseconds, taking today's wall-clock time and the current UTC
 * offset.
 */
package th.ac.evbevo.cunex.oldpromo

import org.threeten.bp.LocalDate
import org.threeten.bp.LocalTime
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.ZoneId

val LocalDate.millis get() = atTime(LocalTime.now(ZoneId.systemDefault())).toInstant(OffsetDateTime.now().offset).toEpochMilli()
