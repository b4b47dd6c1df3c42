/*
 * Wraps a mutable list of MenuCatalogue items as one data class value.
 */
package th.ac.evbevo.cunex.utils

import th.ac.evbevo.cunex.service.model.favorite.MenuCatalogue

data class MenuCatalogueDataWrapper(
    val data: MutableList<MenuCatalogue>
)
