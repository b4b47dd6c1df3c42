/*
 * Immutable value holding a status code and two titles, each possibly null.
 */
package th.ac.evbevo.cunex.service.model.event

data class EventStatus(
    val statusCode: String?,
    val statusTitle: String?,
    val statusTitle2: String?,
)
