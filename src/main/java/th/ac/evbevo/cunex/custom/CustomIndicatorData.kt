/*
 * Holds whether one indicator dot is the highlighted one.
 */
package th.ac.evbevo.cunex.custom

data class CustomIndicatorData(val isActive : Boolean)
