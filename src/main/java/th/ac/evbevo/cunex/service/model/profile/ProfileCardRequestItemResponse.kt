/*
 * Describes one profile card item: an integer id, a title, and its data as text.
 */
package th.ac.evbevo.cunex.service.model.profile

data class ProfileCardRequestItemResponse(
    val data: String,
    val id: Int,
    val title: String
)
