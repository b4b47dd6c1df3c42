/*
 * Groups a list of AvaliableWithImageInfo entries under a header with an image, a title and a
 * subtitle, each with its own colour string.
 */
package th.ac.evbevo.cunex.service.model.reservation

class PlacesWithImageInfo(val availables: List<AvaliableWithImageInfo>,
                          val img: String,
                          val subtitle: String,
                          val subtitleColor: String,
                          val titleColor: String,
                          val title: String
)
