/*
 * Wraps a single Boolean as a data class value.
 */
package th.ac.evbevo.cunex.utils

data class PresetDataWrapper(
    val data: Boolean
)
