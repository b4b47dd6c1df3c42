/*
 * Serializable request in which slotIds and facilities may be null, and slotIds is mutable.
 */
package th.ac.evbevo.cunex.service.model.reservation

import java.io.Serializable

class SearchAvaliableRoomReq(
        val selectDate: String,
        val slotIds: MutableList<String>?,
        val roomSize: Int,
        val facilities: FacilityInfo?
):Serializable
