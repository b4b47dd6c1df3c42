/*
 * Marker event: the isShow argument is not stored, so only the type itself reaches receivers.
 */
package th.ac.evbevo.cunex.service.local

class ForceShowKeyboard(isShow: Boolean)
