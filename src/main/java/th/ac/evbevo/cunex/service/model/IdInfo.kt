package th.ac.evbevo.cunex.service.model

/**
 * One item id, as in the list of liked news. A data class, so two infos with the same id are equal.
 */
data class IdInfo(
    val id: String?
)
