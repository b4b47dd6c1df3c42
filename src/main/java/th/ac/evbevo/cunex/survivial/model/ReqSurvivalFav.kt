/*
 * Immutable request payload pairing a code with a true or false favorite flag.
 */
package th.ac.evbevo.cunex.survivial.model

data class ReqSurvivalFav(
    val code: String,
    val favorite: Boolean
)
