/*
 * Holds the main CuPoint state: daily claim flag, claim title, point as text, and daily points.
 */
package th.ac.evbevo.cunex.service.model.cupoint

data class CuPointMainResponse(
  val canClaimToday: Boolean,
    val clainTitle: String,
    val point: String,
    val dailyPoints: List<DailyPointsResponse>

)
