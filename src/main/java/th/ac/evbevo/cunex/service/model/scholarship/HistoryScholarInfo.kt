/*
 * Describes one past scholarship entry with ids, result, done date, download link and flag, and an
 * activity list that may be null.
 */
package th.ac.evbevo.cunex.service.model.scholarship

class HistoryScholarInfo(
        val hash: String,
        val id: String,
        val doneDate: String,
        val downloadUrl: String,
        val downloadable: Boolean,
        val result: String,
        val subtitle: String,
        val title: String,
        val success: Boolean,
        val activities: List<HistoryActivityInfo>?
)
