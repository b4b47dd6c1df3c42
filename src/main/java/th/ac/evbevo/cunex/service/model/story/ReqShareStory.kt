/*
 * Pairs a story code with a share string, both required and non-null.
 */
package th.ac.evbevo.cunex.service.model.story

data class ReqShareStory(
    val code: String,
    val share: String
)
