/*
 * Holds one filter option: its checked state, value, display text and type.
 */
package th.ac.evbevo.cunex.adapter

data class FilterItem (
    val isCheck : Boolean,
    val value : String,
    val text : String,
    val type : String
)
