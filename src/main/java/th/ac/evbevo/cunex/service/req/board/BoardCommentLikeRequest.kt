/*
 * Data class of a code and a nullable like flag, so the like value can be left unset.
 */
package th.ac.evbevo.cunex.service.req.board

data class BoardCommentLikeRequest(val like: Boolean?, val code: String)
