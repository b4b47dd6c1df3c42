/*
 * Holds a mutable list of ReqAnalyticLogData records in its data field.
 */
package th.ac.evbevo.cunex.utils

import th.ac.evbevo.cunex.service.req.ReqAnalyticLogData

data class DataWrapper(
    val data: MutableList<ReqAnalyticLogData>
)
