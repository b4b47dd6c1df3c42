/*
 * As a data class, two statuses with equal code and title compare equal.
 */
package th.ac.evbevo.cunex.service.model.reservation

data class ReserveStatus(
        val statusCode: String,
        val statusTitle: String
)
