/*
 * Holds one shared constant, a default connection timeout value.
 */
package th.ac.evbevo.cunex.lib.privilege.data

object PrivilegeApiConfigs {
    const val CONNECTION_TIMEOUT_DEFAULT: Long = 60000
}
