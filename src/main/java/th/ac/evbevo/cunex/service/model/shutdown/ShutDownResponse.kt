/*
 * Data class of four nullable strings: image, level, message and type.
 */
package th.ac.evbevo.cunex.service.model.shutdown

data class ShutDownResponse(
    val image: String?,
    val level: String?,
    val message: String?,
    val type: String?
)
