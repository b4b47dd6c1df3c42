/*
 * Holds a room's id, title, integer size and facility flags; it serializes because FacilityInfo is
 * Serializable too.
 */
package th.ac.evbevo.cunex.service.model.reservation

import java.io.Serializable

class AttrInfo(val facilities: FacilityInfo, val id: String, val roomSize: Int, val title: String) :
    Serializable
