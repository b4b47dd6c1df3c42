/*
 * Mutable holder whose single nullable loginName starts as null until a caller assigns it.
 */
package th.ac.evbevo.cunex.service.req

class ReqGetSalt {
    var loginName: String? = null
}
