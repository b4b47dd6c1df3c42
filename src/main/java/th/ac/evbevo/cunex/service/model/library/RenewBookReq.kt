/*
 * Wraps one renewId string, the same type as the renewId that StatusDetailInfo exposes.
 */
package th.ac.evbevo.cunex.service.model.library

class RenewBookReq(
    val renewId: String
)
