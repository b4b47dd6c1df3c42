/*
 * Holds a code string and a remind string, both fixed at construction.
 */
package th.ac.evbevo.cunex.service.model.reservation

class RemindReq(
        val code: String,
        val remind: String
)
