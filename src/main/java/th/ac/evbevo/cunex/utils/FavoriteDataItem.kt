/*
 * Holds one favorite entry's title, image, type, id and index; selectable defaults to true,
 * isShortcut and pinned to false.
 */
package th.ac.evbevo.cunex.utils

data class FavoriteDataItem(
    val title: String,
    val image: String,
    val itemType: String,
    val id: String,
    val index: Int,
    val selectable: Boolean = true,
    val isShortcut: Boolean = false,
    val pinned: Boolean = false,
)
