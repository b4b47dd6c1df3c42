/*
 * Holds a text entry with its id and hash, all as strings.
 */
package th.ac.evbevo.cunex.service.model.reservation

class PickerTextId(val hash : String, val id : String, val text : String)
