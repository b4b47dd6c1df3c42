package th.ac.evbevo.cunex.event

/** The selected slot titles changed: slot was added (isAdd) or removed. */
class SelectSlotStringEvent(val slot: String, val isAdd: Boolean)
