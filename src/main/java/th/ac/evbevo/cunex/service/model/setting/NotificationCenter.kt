/*
 * Data class whose properties are all nullable, including the items list of
 * NotificationCetnerItem.
 */
package th.ac.evbevo.cunex.service.model.setting

data class NotificationCenter(
    val items: List<NotificationCetnerItem>?,
    val remarks: String?,
    val title: String?
)
