/*
 * Data class of the type, code and report text, and all three are non-null strings.
 */
package th.ac.evbevo.cunex.service.req.board

data class BoardReportRequest(val type: String, val code: String, val text: String)
