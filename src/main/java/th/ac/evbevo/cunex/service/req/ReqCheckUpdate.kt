package th.ac.evbevo.cunex.service.req

/**
 * Holds device, platform and OS details, with the app version as an integer.
 */
class ReqCheckUpdate(
    val deviceId: String,
    val deviceModel: String,
    val platform: String,
    val osVersion: String,
    val appVersion: Int
)
