/*
 * Groups a section's filters and texts with two item lists; items is a MutableList, contents
 * read-only.
 */
package th.ac.evbevo.cunex.service.model.mainBody

data class MainBodyResponse(
    val filters: List<Filter>?,
    val type: String?,
    val showAll: Boolean,
    val showAllText: String?,
    val showAllTarget: String?,
    val title: String?,
    val items: MutableList<MainBodyItemResponse>,
    val contents: List<MainBodyItemResponse>,
)
