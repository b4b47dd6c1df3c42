package th.ac.evbevo.cunex.service.model.mainHeader

/**
 * A header or cover item; id and itemtype are handed to ItemTypeSchemaClasses when it is tapped.
 */
data class MainHeaderItemResponse(
    val id: String?,
    val title: String?,
    val image: String?,
    val itemtype: String?,
)
