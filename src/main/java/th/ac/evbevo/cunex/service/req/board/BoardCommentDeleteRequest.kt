package th.ac.evbevo.cunex.service.req.board

/**
 * code is the id of the comment to delete.
 */
data class BoardCommentDeleteRequest(val code: String)
