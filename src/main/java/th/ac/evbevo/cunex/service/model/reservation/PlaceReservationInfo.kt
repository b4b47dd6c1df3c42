/*
 * Describes a place with its title, subtitle, title colour, image, status and hasData flag, plus
 * its availables list.
 */
package th.ac.evbevo.cunex.service.model.reservation

class PlaceReservationInfo(
    val availables: List<AvailablesInfo>,
    val id: String,
    val img: String,
    val title: String,
    val subtitle: String,
    val titleColor: String,
    val hasData: Boolean,
    val status: String
)
