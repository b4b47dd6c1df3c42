/*
 * Immutable wrapper that carries a single non-null identity string and nothing else.
 */
package th.ac.evbevo.cunex.service.req

class ReqGetActivateMode(
        val identity: String
)
