/*
 * Describes a page of RecommendedWidgetInfo items with hash, id and title, and keeps next and page
 * as strings.
 */
package th.ac.evbevo.cunex.service.model.library

class RecommendedInfo(
    val hash: String,
    val id: String,
    val items: List<RecommendedWidgetInfo>,
    val next: String,
    val page: String,
    val title: String
)
