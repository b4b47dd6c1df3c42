/*
 * Data class with five nullable properties; callers must handle each being null.
 */
package th.ac.evbevo.cunex.service.model.setting

data class NotificationCetnerItem(
    val enable: Boolean?,
    val icon: String?,
    val id: String?,
    val more: Boolean?,
    val title: String?
)
