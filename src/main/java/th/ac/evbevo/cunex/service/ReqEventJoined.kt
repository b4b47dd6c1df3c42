package th.ac.evbevo.cunex.service

/**
 * Asks whether the user has been checked in at the event whose QR pass is on screen.
 */
data class ReqEventJoined(val id: String)
