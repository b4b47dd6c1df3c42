/*
 * Immutable request payload carrying a new guide's title, detail and category.
 */
package th.ac.evbevo.cunex.survivial.model

data class ReqSubmitNewGuide(
    val title: String,
    val detail: String,
    val category: String,
)
