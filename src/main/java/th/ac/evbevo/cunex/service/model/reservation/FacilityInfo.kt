/*
 * Records which of four facilities are present: board, projector, TV and speaker.
 */
package th.ac.evbevo.cunex.service.model.reservation

import java.io.Serializable

class FacilityInfo(val board: Boolean, val projector: Boolean, val tv: Boolean, val speaker: Boolean) : Serializable
