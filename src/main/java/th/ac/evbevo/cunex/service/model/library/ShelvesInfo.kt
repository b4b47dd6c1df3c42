package th.ac.evbevo.cunex.service.model.library

/**
 * One library holding a book, with the status of each copy on its shelves.
 */
class ShelvesInfo(
    val title: String,
    val items: List<ShelveInfo>
)
