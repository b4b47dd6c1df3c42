/*
 * Holds one CuPoint category entry; color, selected, title and value may each be null.
 */
package th.ac.evbevo.cunex.service.model.cupoint

data class CategoryResponse(
    val color: String?,
    val selected: Boolean?,
    val title: String?,
    val value: String?
)
