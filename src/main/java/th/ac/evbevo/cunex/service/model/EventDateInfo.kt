/*
 * Mutable start and end pair, both starting as empty strings and settable after construction.
 */
package th.ac.evbevo.cunex.service.model

class EventDateInfo {
    var start : String = ""
    var end : String = ""
}
