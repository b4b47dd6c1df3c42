package th.ac.evbevo.cunex.service.req

/**
 * Wraps one list of code strings, supplied whole when constructed.
 */
class MainFavoriteReq(val Codes: List<String>)
