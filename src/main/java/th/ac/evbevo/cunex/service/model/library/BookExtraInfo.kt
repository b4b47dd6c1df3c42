package th.ac.evbevo.cunex.service.model.library

/**
 * An extra of a book, such as its e-book, opened by url.
 */
class BookExtraInfo(
    val title: String,
    val url: String?
)
