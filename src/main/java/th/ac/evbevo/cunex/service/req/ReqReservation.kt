package th.ac.evbevo.cunex.service.req

/**
 * Submits the summarised reservation id under the title the user entered.
 */
class ReqReservation(
    val id: String,
    val title: String
)
