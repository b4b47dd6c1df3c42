/*
 * Holds an integer navigation value and an action string that defaults to empty.
 */
package th.ac.evbevo.cunex.service.local

class CallBottomMenu(val intNav: Int, val action: String = "")
