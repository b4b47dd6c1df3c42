/*
 * Immutable pair of a code and a like value that is carried as a String, not a Boolean.
 */
package th.ac.evbevo.cunex.service.req

class ReqLikeStory(
        val code: String,
        val like: String
)
