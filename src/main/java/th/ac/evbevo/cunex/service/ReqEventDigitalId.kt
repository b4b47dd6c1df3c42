/*
 * Holds an id and a refresh string together as one immutable value.
 */
package th.ac.evbevo.cunex.service

data class ReqEventDigitalId(val id: String, val refresh: String)
