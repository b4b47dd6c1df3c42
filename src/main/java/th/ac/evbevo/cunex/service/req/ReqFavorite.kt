/*
 * Immutable pair of a code string and a non-null Boolean favorite flag.
 */
package th.ac.evbevo.cunex.service.req

class ReqFavorite(
        val code: String,
        val favorite: Boolean
)
