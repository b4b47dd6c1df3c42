/*
 * Immutable pair of a code and a Boolean like state, unlike ReqLikeStory, which uses a String.
 */
package th.ac.evbevo.cunex.service.req

class ReqLikeNews(
        val code: String,
        val isLike: Boolean
)
