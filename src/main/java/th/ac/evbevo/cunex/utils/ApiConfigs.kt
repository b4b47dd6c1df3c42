/*
 * Holds a shared default connection timeout value of 5000.
 */
package th.ac.evbevo.cunex.utils

object ApiConfigs {
    const val CONNECTION_TIMEOUT_DEFAULT = 5000L
}
