/*
 * Tags a nullable code and message as session expiry, request timeout or server error.
 */
package th.ac.evbevo.cunex.lib.privilege.data.model.common

data class Alert(val code: Int?, val message: Any?) {
    fun isSessionExpired() = code == ALERT_SESSION_EXPIRED

    fun isServerError() = code?.let { it in ALERT_SERVER_ERROR_RANGE } == true

    fun isRequestTimeout() = code == ALERT_REQUEST_TIMEOUT

    companion object {
        private const val ALERT_SESSION_EXPIRED = -18000
        private const val ALERT_REQUEST_TIMEOUT = -408
        /**
         * Inclusive range: -503 counts as a server error, while -600 and a null code do not.
         */
        private val ALERT_SERVER_ERROR_RANGE = -599..-500
    }
}
