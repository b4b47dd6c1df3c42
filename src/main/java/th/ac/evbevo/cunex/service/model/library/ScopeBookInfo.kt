/*
 * Describes one book entry inside ListScopeBookInfo, and only the two footers may be null, so
 * every other field must be present.
 */
package th.ac.evbevo.cunex.service.model.library

class ScopeBookInfo(
    val hash: String,
    val id: String,
    val clickable: Boolean,
    val image: String,
    val title: String,
    val author: String,
    val leftFooter: TypeResultSearchInfo?,
    val link: String,
    val publish: String,
    val rightFooter: TypeResultSearchInfo?,
    val scope: String,
    val genre: String
)
