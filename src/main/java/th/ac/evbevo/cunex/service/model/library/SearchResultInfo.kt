package th.ac.evbevo.cunex.service.model.library

/**
 * Holds one page of SearchInfo hits with a title and a nextQuery string.
 */
class SearchResultInfo(
    val items: List<SearchInfo>,
    val nextQuery: String,
    val title: String
)
