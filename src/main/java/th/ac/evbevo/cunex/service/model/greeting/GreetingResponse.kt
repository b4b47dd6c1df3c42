/*
 * Holds a numeric id plus an optional image, reference id and type.
 */
package th.ac.evbevo.cunex.service.model.greeting

data class GreetingResponse(
    val id: Int,
    val image: String?,
    val referenceId: String?,
    val type: String?
)
