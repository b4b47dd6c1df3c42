package th.ac.evbevo.cunex.pdpa.model

/**
 * One consent item. checkBoxMode is "enable" (the user may tick it), "disable" (shown as fixed)
 * or "none" (no box); require marks the items that must be accepted.
 */
class PermissionInfo(
    val code: String,
    val title: String?,
    val details: String?,
    val checked: Boolean,
    val require: Boolean,
    val checkBoxMode: String
)
