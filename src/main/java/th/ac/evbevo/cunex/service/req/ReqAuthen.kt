/*
 * Holds a login name, password and salt, with an optional user ID.
 */
package th.ac.evbevo.cunex.service.req

class ReqAuthen(
    val userId: String?,
    val loginName: String,
    val password: String,
    val salt: String
)
