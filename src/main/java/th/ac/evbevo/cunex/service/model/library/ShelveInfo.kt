package th.ac.evbevo.cunex.service.model.library

/**
 * Pairs title and status text with an available flag.
 */
class ShelveInfo(
    val available: Boolean,
    val status: String,
    val title: String
)
