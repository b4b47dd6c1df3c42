/*
 * Gathers one reservation's title, subtitle with its colour, image, hash, id and data. It also
 * holds its notices and reserves lists and whether an apply button is shown.
 */
package th.ac.evbevo.cunex.service.model.reservation

class MainReservationInfo(
    val hash: String,
    val id: String,
    val data: String,
    val img: String,
    val notices: List<PlaceTimeInfo>,
    val reserves: List<ReserveInfo>,
    val showApplyButton: Boolean,
    val subtitle: String,
    val subtitleColor: String,
    val title: String
)
