package th.ac.evbevo.cunex.service.model

/**
 * One item id, e.g. a liked news item.
 */
class IdInfo(val id: String)
