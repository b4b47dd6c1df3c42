/*
 * Bundles five required strings with whatever BaseResult supplies.
 */
package th.ac.evbevo.cunex.service.model

class KPlusInfo(
    val appUrl: String,
    val expire: String,
    val mode: String,
    val token: String,
    val transId: String
) : BaseResult()
