/*
 * Request of a date, two ints, and optional facility and place filters.
 */
package th.ac.evbevo.cunex.service.model.reservation

class SearchDayReq(
        val selectDate: String,
        val roomType: Int,
        val facilities: FacilityInfo?,
        val place: PlaceReservationInfo?,
        val sortMode: Int
)
