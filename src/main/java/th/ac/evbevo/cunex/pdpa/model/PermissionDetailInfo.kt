package th.ac.evbevo.cunex.pdpa.model

/**
 * A consent page: its title and texts, and the items the user answers. readOnly shows the answers
 * without letting them change; hideItems shows only the texts.
 */
class PermissionDetailInfo(
    val title: String,
    val details: String?,
    val footer: String?,
    val agreement: String?,
    val readOnly: Boolean,
    val hideItems: Boolean,
    val items: List<PermissionInfo>
)
