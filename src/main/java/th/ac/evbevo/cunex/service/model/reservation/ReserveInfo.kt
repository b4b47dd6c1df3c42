/*
 * Holds one entry's id, strings and its PlaceTimeInfo slot list, all fixed at construction.
 */
package th.ac.evbevo.cunex.service.model.reservation

class ReserveInfo(
        val id: String,
        val color: String,
        val date: String,
        val remarks: String,
        val remarksColor: String,
        val slots: List<PlaceTimeInfo>,
        val title: String
)
