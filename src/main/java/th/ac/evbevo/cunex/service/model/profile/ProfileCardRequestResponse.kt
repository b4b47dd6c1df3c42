/*
 * Groups a titled profile card with its list of items, held in itmes.
 */
package th.ac.evbevo.cunex.service.model.profile

data class ProfileCardRequestResponse(
    val title: String,
    val itmes: List<ProfileCardRequestItemResponse>
)
