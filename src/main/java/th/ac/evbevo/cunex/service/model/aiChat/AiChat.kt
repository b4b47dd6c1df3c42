/*
 * Groups four required strings: an action, a title, an icon reference and a url.
 */
package th.ac.evbevo.cunex.service.model.aiChat

data class AiChat(
    val action: String,
    val title: String,
    val actionicon: String,
    val url: String,
)
