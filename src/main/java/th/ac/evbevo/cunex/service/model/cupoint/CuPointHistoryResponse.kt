/*
 * Pairs CuPoint history categories with history items; both lists are non-null.
 */
package th.ac.evbevo.cunex.service.model.cupoint

data class CuPointHistoryResponse(
    val categories: List<CategoryResponse>,
    val items: List<CuPointHistoryItemResponse>
)
