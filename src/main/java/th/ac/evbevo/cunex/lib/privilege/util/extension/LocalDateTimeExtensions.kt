package th.ac.evbevo.cunex.lib.privilege.util.extension

import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.OffsetDateTime

/**
 * Uses the zone offset in force now, not the one in force at this date-time.
 */
val LocalDateTime.millis
    get() = this.toInstant(OffsetDateTime.now().offset).toEpochMilli()

/**
 * A null receiver gives false.
 */
val LocalDateTime?.isToday
    get() = this?.toLocalDate() == LocalDate.now()

/**
 * The same value as millis, for callers that ask for it as getMillis().
 */
@JvmName("getMillisOf")
fun LocalDateTime.getMillis() = millis
