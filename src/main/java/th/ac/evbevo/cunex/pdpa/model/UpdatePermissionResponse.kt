package th.ac.evbevo.cunex.pdpa.model

/**
 * forceLogout is set when a required consent was declined and the session has ended.
 */
class UpdatePermissionResponse(
    val success: Boolean,
    val message: String,
    val forceLogout: Boolean
)
