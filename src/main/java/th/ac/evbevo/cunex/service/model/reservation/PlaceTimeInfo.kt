/*
 * Describes one place and time with its title, image and an available flag, plus remarks text and
 * remarks colour beside a hasRemarks flag.
 */
package th.ac.evbevo.cunex.service.model.reservation

/**
 * Kotlin has no long keyword, so long is a legal name here; it and lat are Doubles.
 */
class PlaceTimeInfo(val place: String,
                    val time: String,
                    val lat: Double,
                    val long: Double,
                    val available: Boolean,
                    val hasRemarks: Boolean,
                    val remarks: String,
                    val remarksColor: String,
                    val img: String,
                    val title: String
)
