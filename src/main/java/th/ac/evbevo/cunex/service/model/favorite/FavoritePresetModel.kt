package th.ac.evbevo.cunex.service.model.favorite

/**
 * A favorite preset entry. Only [itemtype] is always present.
 */
data class FavoritePresetModel(
    val id: String?,
    val image: String?,
    val isShortcut: Boolean,
    val itemtype: String,
    val selectable: Boolean,
    val subtitle: String?,
    val title: String?,
    val titleColor: String?,
    val pinned: Boolean,
)
