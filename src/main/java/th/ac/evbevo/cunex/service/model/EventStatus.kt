/*
 * Data class of three nullable status strings, compared and hashed by value.
 */
package th.ac.evbevo.cunex.service.model

data class EventStatus constructor(
        val statusCode: String?,
        val statusTitle: String?,
        val statusTitle2: String?)
