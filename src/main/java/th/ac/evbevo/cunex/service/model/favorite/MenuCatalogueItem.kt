package th.ac.evbevo.cunex.service.model.favorite

/**
 * A single menu entry listed in a [MenuCatalogue].
 *
 * @property titleColor Color string used for the [title].
 * @property pinned Whether the entry is pinned.
 * @property selectable Whether the entry can be selected.
 */
data class MenuCatalogueItem(
    val id: String,
    val image: String,
    val itemtype: String,
    val subtitle: String,
    val title: String,
    val titleColor: String,
    val pinned: Boolean,
    val selectable: Boolean,
)
