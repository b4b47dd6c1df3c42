package th.ac.evbevo.cunex.service.model.library

/**
 * One line of a fine: a label on the left and a value on the right, each optional.
 */
class CustomLineInfo(
    val label: OverlayInfo?,
    val value: OverlayInfo?
)
