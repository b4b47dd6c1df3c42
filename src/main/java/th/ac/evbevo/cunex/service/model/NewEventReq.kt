/*
 * Carries a new event's details; only latitude and longitude may be null.
 */
package th.ac.evbevo.cunex.service.model

class NewEventReq(
        val title: String,
        val start: String,
        val end: String,
        val place: String,
        val latitude: String?,
        val longitude: String?,
        val remindType: String,
        val detail: String
)
