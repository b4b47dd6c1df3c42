/*
 * Groups ScopeBookInfo entries with a title and a subtitle, any of which may be null.
 */
package th.ac.evbevo.cunex.service.model.library

class ListScopeBookInfo(
    val items: List<ScopeBookInfo>?,
    val subtitle: String?,
    val title: String?
)
