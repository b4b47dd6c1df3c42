/*
 * Immutable holder of a list of codes, where an empty list is accepted and the list reference is
 * stored without copying.
 */
package th.ac.evbevo.cunex.service.req

class ReqViewStory(
        val codes: List<String>
)
