/*
 * Holds an action, its icon, a title, a URL and a warning flag.
 */
package th.ac.evbevo.cunex.service.model.webapp

data class WebAppResponse(
    val action: String,
    val actionicon: String,
    val title: String,
    val url: String,
    val warning: Boolean
)
