package th.ac.evbevo.cunex.pdpa.model

/**
 * A consent item as a row of the list, with the choice the user has made on screen.
 */
class ContentPrivacyPolicyDisplayInfo(
    val info: PermissionInfo?,
    val isLastIndex: Boolean,
    var isSelectedForDisplay: Boolean
)
