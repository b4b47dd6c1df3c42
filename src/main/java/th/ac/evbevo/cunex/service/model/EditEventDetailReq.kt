/*
 * Carries the editable fields of the event picked by id, with begin and end as strings and a
 * PlaceInfoReq place.
 */
package th.ac.evbevo.cunex.service.model

class EditEventDetailReq constructor(
    val id: String,
    val title: String,
    val details: String,
    val begin: String,
    val end: String,
    val remindSelect: String,
    val place: PlaceInfoReq

) {

}
