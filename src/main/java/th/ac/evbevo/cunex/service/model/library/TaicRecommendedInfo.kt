package th.ac.evbevo.cunex.service.model.library

/**
 * Has the same properties as RecommendedInfo, with RecommendedWidgetInfo items and string next and
 * page values.
 */
class TaicRecommendedInfo(
    val hash: String,
    val id: String,
    val next: String,
    val page: String,
    val items: List<RecommendedWidgetInfo>,
    val title: String
)
