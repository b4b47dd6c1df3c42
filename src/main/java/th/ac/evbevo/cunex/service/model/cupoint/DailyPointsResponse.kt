/*
 * Value holder whose six fields are all nullable, so callers must handle any of them being absent.
 */
package th.ac.evbevo.cunex.service.model.cupoint

data class DailyPointsResponse(
        val bgColor: String?,
        val border: String?,
        val fullIcon: Boolean?,
        val icon: String?,
        val subtitle: String?,
        val title: String?
)
