/*
 * Immutable wrapper around one integer reason, and no range check is applied to it here.
 */
package th.ac.evbevo.cunex.service.req

class ReqReplaceCard(
    val reason: Int
)
