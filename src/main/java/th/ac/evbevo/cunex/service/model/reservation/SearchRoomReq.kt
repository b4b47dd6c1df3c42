/*
 * Serializable request whose fields are all var; facilities and place may be null.
 */
package th.ac.evbevo.cunex.service.model.reservation

import java.io.Serializable

import th.ac.evbevo.cunex.service.model.PlaceInfo

class SearchRoomReq(
        var selectDate: String,
        var roomSize: Int,
        var facilities: FacilityInfo?,
        var place: PlaceInfo?,
        var sortMode: Int
): Serializable
