/*
 * Data class pairing code and save strings, so its equality and hashCode compare both fields.
 */
package th.ac.evbevo.cunex.service.req

data class SaveNewsType2Req(
    val code: String,
    val save: String
)
