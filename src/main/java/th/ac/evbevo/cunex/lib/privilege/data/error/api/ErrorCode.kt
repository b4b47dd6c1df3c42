/*
 * Negative error codes. UNKNOWN_ERROR marks error bodies that fail JSON parsing.
 */
package th.ac.evbevo.cunex.lib.privilege.data.error.api

object ErrorCode {
    const val SESSION_EXPIRED = -18000
    const val REQUEST_TIMEOUT = -408
    const val UNKNOWN_ERROR = -999
}
