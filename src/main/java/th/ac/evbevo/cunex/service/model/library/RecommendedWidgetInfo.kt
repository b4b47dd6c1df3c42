/*
 * Describes one tile with image, title, identifiers and a clickable flag, and RecommendedInfo and
 * TaicRecommendedInfo both list it.
 */
package th.ac.evbevo.cunex.service.model.library

class RecommendedWidgetInfo(
    val hash: String,
    val id: String,
    val clickable: Boolean,
    val image: String,
    val title: String
)
