/*
 * Bundles a list of log entries with one shared set of app, device, platform and OS details.
 */
package th.ac.evbevo.cunex.service.req

class ReqAnalyticLog(
    val datas : List<ReqAnalyticLogData>,
    val appVersion: String,
    val deviceId: String,
    val platform: String,
    val osVersion: String,
    val deviceModel: String
    )
