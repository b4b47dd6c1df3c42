package th.ac.evbevo.cunex.event

/** Turns selection on every room card off (the limit is reached) or back on. */
class DisableAllActionEvent(val isDisable: Boolean)
