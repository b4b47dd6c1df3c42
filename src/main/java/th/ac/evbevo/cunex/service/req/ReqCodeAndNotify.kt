package th.ac.evbevo.cunex.service.req

/**
 * Pairs a code with notify and staff flags, all required.
 */
class ReqCodeAndNotify(
    val code: String,
    val notify: Boolean,
    val isStaff: Boolean
)
