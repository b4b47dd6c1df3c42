/*
 * Holds a FacilityInfo, a PlaceReservationInfo list, a count and two strings.
 */
package th.ac.evbevo.cunex.service.model.reservation

class SearchReservationResult(
        val facilities: FacilityInfo,
        val places: List<PlaceReservationInfo>,
        val qty: Int,
        val selectDate: String,
        val selectSize: String
)
