/*
 * Describes one available place with its facilities, title, subtitle and place text. It also holds
 * one image string in img and a list of image strings in imgs.
 */
package th.ac.evbevo.cunex.service.model.reservation

class AvaliableWithImageInfo(val facilities: FacilityInfo,
                             val id: String,
                             val img: String,
                             val imgs: List<String>,
                             val place: String,
                             val subtitle: String,
                             val title: String
)
