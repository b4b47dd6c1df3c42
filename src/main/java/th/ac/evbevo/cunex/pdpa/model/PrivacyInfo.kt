package th.ac.evbevo.cunex.pdpa.model

/**
 * A third party that receives personal data; url is the path of its consent page.
 */
class PrivacyInfo(
    val title: String,
    val subtitle: String,
    val url: String
)
