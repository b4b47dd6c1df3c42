/*
 * Data class whose six fields are all nullable, so any subset of them can be left null.
 */
package th.ac.evbevo.cunex.service.req.board

data class BoardRequest(val id: String?, val code: String?, val like:Boolean?, val save:Boolean?, val text:String?, val mention:String?)
