package th.ac.evbevo.cunex.service.req

/**
 * Holds the current password, the new password and a salt.
 */
class ReqChangPPassword(
    val password: String,
    val newPassword: String,
    val salt: String
)
