/*
 * Holds one fine-list item: its image, title, author, publish text, link, custom lines, display
 * mode and two typed footers, all non-null.
 */
package th.ac.evbevo.cunex.service.model.library

class FineData(
    val hash: String,
    val id: String,
    val clickable: Boolean,
    val image: String,
    val title: String,
    val author: String,
    val customLines: List<CustomLineInfo>,
    val displayMode: String,
    val leftFooter: TypeResultSearchInfo,
    val link: String,
    val publish: String,
    val rightFooter: TypeResultSearchInfo,
    val scope: String
)
