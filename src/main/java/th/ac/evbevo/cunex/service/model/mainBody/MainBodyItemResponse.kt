/*
 * Holds one item within a main body section: image, title, colors, texts, score, share link and
 * images, plus overlay, like, save and highlight flags. Every field is nullable, so readers must
 * handle any absent value.
 */
package th.ac.evbevo.cunex.service.model.mainBody

data class MainBodyItemResponse(
    val id: String?,
    val image: String?,
    val overlay: Boolean?,
    val title: String?,
    val titleBG: String?,
    val titleColor: String?,
    val itemtype: String?,
    val sourceId : String?,
    val icon: String?,
    val date: String?,
    val score: Int?,
    val color: String?,
    val poster: String?,
    val isLike: Boolean?,
    val isSave: Boolean?,
    val shareUrl: String?,
    val subtitle: String?,
    val detail: String?,
    val images: List<String>?,
    val highlight: Boolean?
)
