package th.ac.evbevo.cunex.event

/** A time slot was picked (isAdd) or dropped. */
class SelectSlotEvent(val id: String, val isAdd: Boolean, val title: String)
