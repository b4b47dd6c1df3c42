/*
 * Immutable wrapper around a single non-null Boolean refresh flag, with no other fields.
 */
package th.ac.evbevo.cunex.service.req

class ReqRefresh(
        val refresh: Boolean
)
