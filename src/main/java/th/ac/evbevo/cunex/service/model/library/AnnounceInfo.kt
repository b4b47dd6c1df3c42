/*
 * Holds an announcement's image, title, url, clickable flag, overlay background colour and overlay
 * lines; none of its fields is nullable.
 */
package th.ac.evbevo.cunex.service.model.library

class AnnounceInfo(
    val hash: String,
    val id: String,
    val clickable: Boolean,
    val image: String,
    val title: String,
    val overlay_backColor: String,
    val overlay_lines: List<OverlayInfo>,
    val overlay_support: Boolean,
    val url: String
)
