/*
 * Holds a reservation summary: identifiers, cover, progress, coloured remarks, and lists of
 * followers and reserves.
 */
package th.ac.evbevo.cunex.service.model.reservation

class SummaryResultInfo(
    val hash: String,
    val id: String,
    val cover: String,
    val followers: List<FollowerReserveInfo>,
    val progress: String,
    val remarks: String,
    val remarksColor: String,
    val reserves: List<ReserveInfo>
)
