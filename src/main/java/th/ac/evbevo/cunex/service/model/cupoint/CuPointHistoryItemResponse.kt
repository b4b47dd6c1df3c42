/*
 * Holds one CuPoint history entry: icon, title, two subtitles and their color strings, all
 * nullable.
 */
package th.ac.evbevo.cunex.service.model.cupoint

data class CuPointHistoryItemResponse(
    val icon: String?,
    val title: String?,
    val subtitle: String?,
    val subtitle2: String?,
    val subtitleColor: String?,
    val subtitle2Color: String?
)
