package th.ac.evbevo.cunex.service.model.mainHeader

/**
 * One header block of the home screen: "type5" fills the header list, "type1" the cover pager.
 */
data class MainHeaderResponse(
    val type: String?,
    val items: List<MainHeaderItemResponse>,
)
