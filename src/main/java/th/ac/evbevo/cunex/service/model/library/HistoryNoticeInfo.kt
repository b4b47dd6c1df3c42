/*
 * Holds a notice's title, detail and note, plus four SocialInfo contact entries under a contact
 * label.
 */
package th.ac.evbevo.cunex.service.model.library

class HistoryNoticeInfo(
    val contactLabel: String,
    val detail: String,
    val note: String,
    val oFacebook: SocialInfo,
    val oInstagram: SocialInfo,
    val oLine: SocialInfo,
    val oPhone: SocialInfo,
    val title: String
)
