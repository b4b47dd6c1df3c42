/*
 * Immutable holder of three non-null strings, namely the mode, platform and version.
 */
package th.ac.evbevo.cunex.service.req

class ReqKplusToken(
        val mode: String,
        val platform: String,
        val version: String
)
