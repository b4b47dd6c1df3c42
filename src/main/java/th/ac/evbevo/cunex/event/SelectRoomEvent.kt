package th.ac.evbevo.cunex.event

/** A room of a place was tapped in the room search. */
class SelectRoomEvent(val roomId: String, val placeId: String)
