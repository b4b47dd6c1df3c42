/*
 * One history entry's image, title, author and publish text; unlike FineData, its two footers are
 * nullable.
 */
package th.ac.evbevo.cunex.service.model.library

class HistoryInfo(
    val hash: String,
    val id: String,
    val clickable: Boolean,
    val image: String,
    val title: String,
    val author: String,
    val publish: String,
    val leftFooter: TypeResultSearchInfo?,
    val rightFooter: TypeResultSearchInfo?,
    val scope: String
)
