/*
 * Immutable start and length integers with no checks, so negative values pass through unchanged.
 */
package th.ac.evbevo.cunex.service.req

class ReqStartLength(
        val start: Int,
        val length: Int
)
