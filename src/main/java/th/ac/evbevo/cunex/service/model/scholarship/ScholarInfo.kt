/*
 * Describes one scholarship listing with ids, cover, period, title, status text and colour, plus
 * flags for showing and enabling apply, tracking by trackId and template use.
 */
package th.ac.evbevo.cunex.service.model.scholarship

class ScholarInfo(
        val hash: String,
        val id: String,
        val cover: String,
        val incompleted: Boolean,
        val period: String,
        val showApplyButton: Boolean,
        val status: String,
        val statusColor: String,
        val subtitle: String,
        val title: String,
        val canTrack: Boolean,
        val trackId: String,
        val applyButtonEnable: Boolean,
        val canUseTemplate: Boolean
)
