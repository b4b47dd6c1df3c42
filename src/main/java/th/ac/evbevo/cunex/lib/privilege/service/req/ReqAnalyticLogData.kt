/*
 * One analytics log entry whose entry defaults to creation time in whole seconds, so 4500 ms
 * becomes 4.
 */
package th.ac.evbevo.cunex.lib.privilege.service.req

class ReqAnalyticLogData(
    val action: String,
    val detail: String,
    val entry: Long = System.currentTimeMillis() / 1000,
    val user: String = "0",
    val previous_action: String = "",
    val source: String = "",
    val attachments: String = "",
    val additionVal: Int = 0,
)
