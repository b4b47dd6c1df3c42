/*
 * Request body wrapping a batch of ReqAnalyticLogData with app and device details.
 */
package th.ac.evbevo.cunex.lib.privilege.service.req

class ReqAnalyticLog(
    val datas: List<ReqAnalyticLogData>,
    val appVersion: String,
    val deviceId: String,
    val platform: String,
    val osVersion: String,
    val deviceModel: String
)
