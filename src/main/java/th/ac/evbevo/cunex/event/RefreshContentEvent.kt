package th.ac.evbevo.cunex.event

/** Asks a subscribed page to load its content again. */
class RefreshContentEvent
