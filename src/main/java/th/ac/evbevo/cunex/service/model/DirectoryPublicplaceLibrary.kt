/*
 * As a data class, equality, hashCode and copy derive from all six properties; percent is a
 * generic Number.
 */
package th.ac.evbevo.cunex.service.model

data class DirectoryPublicplaceLibrary(
    val color: String,
    val detail: String,
    val image: String,
    val percent: Number,
    val remarks: String,
    val title: String
)
