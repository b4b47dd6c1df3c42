/*
 * Immutable link holder; linkType is a free String, so nothing limits it to the three companion
 * constants.
 */
package th.ac.evbevo.cunex.service.model

class ExternalLinkInfo(val title: String, val url: String, val linkType: String, val switchable: Boolean, val userAgent: String) {
    companion object {
        val TYPE_APP = "appsite"
        val TYPE_WEB = "website"
        val TYPE_CUNEX = "cunex"
    }
}
