/*
 * Gathers a book's descriptive text, ISBN, publishing data, author, related items and shelves,
 * plus deliverable and reservable flags.
 */
package th.ac.evbevo.cunex.service.model.library

class BookDetailInfo(
    val hash: String,
    val id: String,
    val abstract: String,
    val author: AuthorInfo,
    val deliverable: Boolean,
    val detail: String,
    val extra: BookExtraInfo,
    val extras: List<BookExtraInfo>,
    val image: String,
    val isbn: String,
    val publish: String,
    val publisher: String,
    val relates: List<RelatesInfo>,
    val reservable: Boolean,
    val shelves: List<ShelvesInfo>,
    val summary: String,
    val title: String
)
