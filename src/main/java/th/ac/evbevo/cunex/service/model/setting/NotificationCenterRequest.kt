/*
 * Data class pairing a non-null code with a non-null enable flag.
 */
package th.ac.evbevo.cunex.service.model.setting

data class NotificationCenterRequest(
    val code: String,
    val enable: Boolean
)
