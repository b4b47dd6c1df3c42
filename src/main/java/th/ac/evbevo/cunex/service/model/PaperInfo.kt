package th.ac.evbevo.cunex.service.model

/**
 * A document page (privacy policy, contact us): its title and the URL the web view loads.
 */
class PaperInfo(
    val title: String,
    val source: String
)
