/*
 * Data class holding a required code and text, with a mention that is nullable.
 */
package th.ac.evbevo.cunex.service.req.board

data class BoardCommentRequest(val code: String, val text: String, val mention: String?)
