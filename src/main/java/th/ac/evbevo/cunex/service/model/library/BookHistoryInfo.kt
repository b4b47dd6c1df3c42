/*
 * Wraps optional history data with a success flag, message, needAction flag and nextQuery.
 */
package th.ac.evbevo.cunex.service.model.library

class BookHistoryInfo(
    val data: ListHistoryInfo?,
    val message: String,
    val needAction: Boolean,
    val nextQuery: String,
    val success: Boolean
)
