/*
 * Carries a search type, a keyword and an Int page, unlike the String page fields of the
 * recommendation models.
 */
package th.ac.evbevo.cunex.service.model.library

class SearchBody (
    val type: String,
    val page: Int,
    val keyword: String
)
