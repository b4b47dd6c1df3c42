/*
 * Wraps one required BoardCommentResponse with an optional message and optional success and
 * warning flags.
 */
package th.ac.evbevo.cunex.service.model.board

data class BoardCommentSuccessResponse(
    val message: String?,
    val success: Boolean?,
    val warning: Boolean?,
    val item: BoardCommentResponse
)
