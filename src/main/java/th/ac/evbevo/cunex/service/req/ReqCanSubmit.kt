package th.ac.evbevo.cunex.service.req

/**
 * Holds a title, detail text and category, all required non-null strings.
 */
class ReqCanSubmit(
    val title: String,
    val detail: String,
    val category: String
)
