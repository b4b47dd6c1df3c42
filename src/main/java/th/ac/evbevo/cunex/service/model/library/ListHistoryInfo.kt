/*
 * Groups HistoryInfo entries under a title and a subtitle, all three non-nullable.
 */
package th.ac.evbevo.cunex.service.model.library

class ListHistoryInfo(
    val items: List<HistoryInfo>,
    val subtitle: String,
    val title: String
)
