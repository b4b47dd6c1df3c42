package th.ac.evbevo.cunex.lib.privilege.util.extension

import org.threeten.bp.LocalDate
import org.threeten.bp.LocalTime
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.ZoneId

/**
 * Adds the current wall-clock time to the date, so two reads of the same date give different
 * results.
 */
val LocalDate.millis
    get() = this.atTime(LocalTime.now(ZoneId.systemDefault())).toInstant(OffsetDateTime.now().offset).toEpochMilli()

/**
 * The same value as millis, for callers that ask for it as getMillis().
 */
@JvmName("getMillisOf")
fun LocalDate.getMillis() = millis
