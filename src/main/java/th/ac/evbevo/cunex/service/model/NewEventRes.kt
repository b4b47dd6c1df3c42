/*
 * Holds the reply to creating an event, including the new content's id.
 */
package th.ac.evbevo.cunex.service.model

class NewEventRes(
    val errorCode: String,
    val message: String,
    val success: Boolean,
    val contentId: String
)
