/*
 * Holds whether one indicator pill is the selected one.
 */
package th.ac.evbevo.cunex.lib.privilege.ui.customview

data class CustomIndicatorData(
    val isActive: Boolean
)
