/*
 * Immutable directory entry in which foreColor alone may be null; the empty class body adds no
 * behaviour beyond the constructor properties.
 */
package th.ac.evbevo.cunex.service.model

class DirectoryInfo constructor(
    val hash: String,
    val id: String,
    val color: String,
    val hasDetails: Boolean,
    val image: String,
    val isMyItem: Boolean,
    val itemType: String,
    val title: String,
    val subtitle: String,
    val foreColor: String?
) {}
