/*
 * Gathers every detail of one item, including three SocialInfo values, an OverlayInfo status and a
 * TypeResultSearchInfo bookType, and all properties are non-nullable.
 */
package th.ac.evbevo.cunex.service.model.library

/**
 * cancelReason is the only var here, so it is the one field callers can reassign after
 * construction.
 */
class StatusDetailInfo(
    val hash: String,
    val id: String,
    val actionDate: String,
    val author: String,
    val bookType: TypeResultSearchInfo,
    val canRenew: Boolean,
    var cancelReason: String,
    val dueDate: String,
    val image: String,
    val isOverdue: Boolean,
    val link: String,
    val mode: String,
    val oFacebook: SocialInfo,
    val oInstagram: SocialInfo,
    val oLine: SocialInfo,
    val place: String,
    val publish: String,
    val remarks: String,
    val status: OverlayInfo,
    val statusDetail: String,
    val title: String,
    val renewId: String
)
