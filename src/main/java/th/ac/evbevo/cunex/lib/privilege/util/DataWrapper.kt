/*
 * Wraps a mutable list of analytic log request entries in one object.
 */
package th.ac.evbevo.cunex.lib.privilege.util

import th.ac.evbevo.cunex.lib.privilege.service.req.ReqAnalyticLogData

data class DataWrapper(val data:MutableList<ReqAnalyticLogData>)
