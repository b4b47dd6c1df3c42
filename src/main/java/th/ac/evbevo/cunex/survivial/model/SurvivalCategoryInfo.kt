/*
 * Immutable category record in which hash and img may be null and the other fields are required.
 */
package th.ac.evbevo.cunex.survivial.model

data class SurvivalCategoryInfo(
    val hash: String?,
    val id: String,
    val img: String?,
    val index: Int,
    val title: String,
)
