/*
 * Holds one CuPoint achievement entry; id is non-null, every other field nullable, score any
 * Number.
 */
package th.ac.evbevo.cunex.service.model.cupoint

data class CuPointAchievementItemResponse(
    val id: String,
    val icon: String?,
    val score: Number?,
    val title: String?,
    val subtitle: String?,
    val subtitle2: String?,
    val goto: String?
)
