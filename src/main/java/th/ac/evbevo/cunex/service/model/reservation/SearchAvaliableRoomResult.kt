/*
 * Holds search output: a FacilityInfo, a list of places, a count and two strings.
 */
package th.ac.evbevo.cunex.service.model.reservation

class SearchAvaliableRoomResult(
        val facilities: FacilityInfo,
        val places: List<PlacesWithImageInfo>,
        val qty: Int,
        val selectDate: String,
        val selectSize: String
)
