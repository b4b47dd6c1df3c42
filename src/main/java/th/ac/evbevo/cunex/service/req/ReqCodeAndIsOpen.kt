package th.ac.evbevo.cunex.service.req

/**
 * Pairs a required code with a Boolean opened flag, neither nullable.
 */
class ReqCodeAndIsOpen(
    val code: String,
    val IsOpened: Boolean
)
