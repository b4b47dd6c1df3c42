/*
 * Marks one available option by id and title, with an enabled flag.
 */
package th.ac.evbevo.cunex.service.model.reservation

class AvailablesInfo(val enabled: Boolean, val id: String, val title: String)
