/*
 * Carries display text with a color string and a bold flag, all required.
 */
package th.ac.evbevo.cunex.service.model.library

class OverlayInfo(
    val bold: Boolean,
    val color: String,
    val text: String
)
