package th.ac.evbevo.cunex.service.req

/**
 * Holds nullable identity and password, plus required device, platform and OS details.
 */
class ReqActivateCurrentStudent(
    val identity: String?,
    val password: String?,
    val deviceId: String,
    val deviceModel: String,
    val platform: String,
    val osVersion: String
)
