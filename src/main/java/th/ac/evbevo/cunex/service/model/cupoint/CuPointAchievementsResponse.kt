/*
 * Groups CuPoint achievement categories with achievement items, plus a nullable progress string.
 */
package th.ac.evbevo.cunex.service.model.cupoint

data class CuPointAchievementsResponse(
    val categories: List<CategoryResponse>,
    val items: List<CuPointAchievementItemResponse>,
    val progress: String?
)
