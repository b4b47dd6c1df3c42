package th.ac.evbevo.cunex.service.req

/**
 * Same fields as the first activation request, plus a type that defaults to "code" when omitted.
 */
class ReqActivateCurrentStudentV2(
    val identity: String?,
    val password: String?,
    val deviceId: String,
    val deviceModel: String,
    val platform: String,
    val osVersion: String,
    val type: String = "code"
)
