package th.ac.evbevo.cunex.service.model.library

/**
 * A contact channel of the library: value is the link to open, or the phone number to call.
 */
class SocialInfo(
    val title: String,
    val value: String
)
