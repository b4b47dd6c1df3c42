/*
 * Holds one filter's starting check state, id, label and color string.
 */
package th.ac.evbevo.cunex.adapter

data class CalendarFilterItem(
        val isCheck: Boolean,
        val id: String,
        val text: String,
        val color: String
)
