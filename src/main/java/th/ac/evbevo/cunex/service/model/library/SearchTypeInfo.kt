package th.ac.evbevo.cunex.service.model.library

/**
 * A catalogue search type: type is sent with the search, title is shown in the spinner.
 */
class SearchTypeInfo(
    val type: String,
    val title: String
)
