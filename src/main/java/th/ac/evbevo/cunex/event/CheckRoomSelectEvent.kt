package th.ac.evbevo.cunex.event

/** Tells the room lists whether a room is now selected (isUnSelect false) or not. */
class CheckRoomSelectEvent(val roomId: String, val placeId: String, val isUnSelect: Boolean)
