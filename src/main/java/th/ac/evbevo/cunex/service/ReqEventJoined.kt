package th.ac.evbevo.cunex.service

/**
 * The event the user checked in to.
 */
class ReqEventJoined(val id: String)
