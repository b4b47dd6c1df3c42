/*
 * Holds one announcement, and every field is required.
 */
package th.ac.evbevo.cunex.service.model

/**
 * This is not a data class, so equality is by identity.
 */
class LastAnnouceInfo(
    val hash: String,
    val id: String,
    val create: String,
    val isRead: Boolean,
    val message: String,
    val referenceId: String,
    val senderId: String,
    val senderName: String,
    val subMessage: String
)
