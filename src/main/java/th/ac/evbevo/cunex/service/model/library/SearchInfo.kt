/*
 * Describes one hit inside SearchResultInfo, with the same fields as ScopeBookInfo but no link,
 * and only its two footers are nullable.
 */
package th.ac.evbevo.cunex.service.model.library

class SearchInfo(
    val hash: String,
    val id: String,
    val clickable: Boolean,
    val image: String,
    val title: String,
    val author: String,
    val publish: String,
    val leftFooter: TypeResultSearchInfo?,
    val rightFooter: TypeResultSearchInfo?,
    val scope: String,
    val genre: String
)
