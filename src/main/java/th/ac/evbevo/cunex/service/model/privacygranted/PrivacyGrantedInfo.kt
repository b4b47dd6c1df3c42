package th.ac.evbevo.cunex.service.model.privacygranted

/**
 * One entry of the log of personal data disclosed to others. sourceUrl, when present, is a page
 * with the details of the disclosure.
 */
class PrivacyGrantedInfo(
    val title: String?,
    val details: String?,
    val sourceUrl: String?
)
