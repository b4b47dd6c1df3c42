package th.ac.evbevo.cunex.service.model

/**
 * A labelled phone number: title is shown, value is dialled.
 */
class TelInfo(
    val title: String,
    val value: String
)
