/*
 * Pairs a text label with an integer value for one reservation action.
 */
package th.ac.evbevo.cunex.service.model.reservation

class ActionInfo(val text: String, val value: Int)
