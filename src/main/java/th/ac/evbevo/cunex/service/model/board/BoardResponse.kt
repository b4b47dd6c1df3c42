/*
 * Holds one board entry as a plain data class whose fields are all nullable, so any value may be
 * absent and callers must handle null for each.
 */
package th.ac.evbevo.cunex.service.model.board

/**
 * Only isLike, isSave and like are var and can change in place; since data class equals and
 * hashCode include them, changing one changes how the object compares.
 */
data class BoardResponse(
    val id: String?,
    val image: String?,
    val overlay: Boolean?,
    val title: String?,
    val titleBG: String?,
    val titleColor: String?,
    val itemtype: String?,
    val sourceId: String?,
    val icon: String?,
    val date: String?,
    val score: Int?,
    val color: String?,
    val poster: String?,
    var isLike: Boolean?,
    var isSave: Boolean?,
    val shareUrl: String?,
    val subtitle: String?,
    val detail: String?,
    val images: List<String>?,
    val closeComment: Boolean?,
    val comment: Int?,
    val goto: String?,
    val gotoId: String?,
    val gotoTitle: String?,
    var like: Int?
)
