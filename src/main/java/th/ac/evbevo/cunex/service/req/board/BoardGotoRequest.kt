/*
 * Data class pairing a type string with a code, and both are required non-null values.
 */
package th.ac.evbevo.cunex.service.req.board

data class BoardGotoRequest(val type: String, val code: String)
