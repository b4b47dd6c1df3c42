/*
 * Holds one calendar type option: value, title, selected flag and color, all nullable.
 */
package th.ac.evbevo.cunex.service.model.calendar

data class CalendarType(
    val value: String?,
    val title: String?,
    val selected: Boolean?,
    val color: String?
)
