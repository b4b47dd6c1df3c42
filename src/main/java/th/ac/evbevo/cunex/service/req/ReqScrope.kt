/*
 * Immutable wrapper for one scope string, and its companion supplies SCOPE_STATICCARD as the
 * single predefined value.
 */
package th.ac.evbevo.cunex.service.req

class ReqScrope(
        val scope: String
) {
    companion object {
        val SCOPE_STATICCARD: String = "staticcard"
    }
}
