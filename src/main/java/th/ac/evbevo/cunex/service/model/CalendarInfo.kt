/*
 * One calendar day with its hash, id and list of dot strings.
 */
package th.ac.evbevo.cunex.service.model

class CalendarInfo(val hash: String,
                   val id: String,
                   val day: String,
                   val dots: List<String>
) {
}
