/*
 * Pairs a title with a subtitle, both required.
 */
package th.ac.evbevo.cunex.service.model.library

class HeaderInfo(
    val subtitle: String,
    val title: String
)
