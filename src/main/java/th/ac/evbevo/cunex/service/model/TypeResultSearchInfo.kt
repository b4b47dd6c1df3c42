/*
 * Describes a search result type by its icon, title and color strings.
 */
package th.ac.evbevo.cunex.service.model

class TypeResultSearchInfo(
    val icon: String,
    val title: String,
    val color: String
)
