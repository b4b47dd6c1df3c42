package th.ac.evbevo.cunex.service.req

/**
 * code is the id of the submitted story to delete.
 */
class ReqDelSubmitStory(
    val code: String
)
