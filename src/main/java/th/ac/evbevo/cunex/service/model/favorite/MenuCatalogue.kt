package th.ac.evbevo.cunex.service.model.favorite

/// Menu Catalogue model

data class MenuCatalogue(val items: List<MenuCatalogueItem>, val title: String, val titleColor: String)
