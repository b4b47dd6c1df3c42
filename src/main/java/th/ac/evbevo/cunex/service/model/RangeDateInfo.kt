package th.ac.evbevo.cunex.service.model

import java.io.Serializable

/**
 * A from-to pair in the server's date format (see DateUtils.getParseDate).
 */
class RangeDateInfo(
    val start: String,
    val end: String
) : Serializable
