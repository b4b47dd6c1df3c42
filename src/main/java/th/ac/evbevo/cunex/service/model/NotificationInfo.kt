/*
 * Holds one notification as eleven read-only values: the read flag, the main message and sub
 * message, the sender's id and name, and the reference id. It has no behaviour of its own.
 */
package th.ac.evbevo.cunex.service.model

class NotificationInfo (val hash: String,
                          val id: String,
                          val create: String,
                          val isRead: Boolean,
                          val message: String,
                          val referenceId: String,
                          val senderId: String,
                          val senderName: String,
                          val subMessage: String,
                          val type: String,
                          val writerIcon: String)
