/*
 * Holds a news item's full detail, with related items and link and share data; the like, save,
 * link and URL fields stay mutable.
 */
package th.ac.evbevo.cunex.service.model

import th.ac.evbevo.cunex.service.model.mainBody.MainBodyItemResponse

/**
 * Defaults sit between required parameters, so a caller who skips isLiked, likeCount, extWarning
 * or url must pass every later parameter, such as extLink and isSave, by name.
 */
class NewsDetailInfo(
    val hash: String?,
    val id: String?,
    val data: String?,
    val dataEN: String?,
    val eventDate: RangeDateInfo?,
    val eventTime: RangeDateInfo?,
    val img: String?,
    val publish: String?,
    val showEvent: Boolean,
    val tags: List<String>?,
    val title: String?,
    val type: String?,
    val titleEN: String?,
    val imgs: List<String>?,
    val location: String?,
    val writer: String,
    val writerIcon: String,
    var isLiked: Boolean = false,
    var likeCount: Int = 0,
    var extLink: ExternalLinkInfo?,

    var extWarning: Boolean? = false,

    var url: String? = null,
    var isSave: Boolean,
    val relates: List<MainBodyItemResponse>?,
    val sharable: Boolean = false,
    val shareUrl: String?
)
