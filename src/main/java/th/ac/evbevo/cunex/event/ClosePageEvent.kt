package th.ac.evbevo.cunex.event

/** Asks every subscribed page of a flow to close. */
class ClosePageEvent
