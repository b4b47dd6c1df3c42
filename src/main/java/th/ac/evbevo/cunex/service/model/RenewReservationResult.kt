/*
 * Holds a renewal outcome; success defaults to true, and renewId must always be supplied.
 */
package th.ac.evbevo.cunex.service.model

class RenewReservationResult (val errorCode: String = "",
                              val message: String = "",
                             val success: Boolean = true,
                              val renewId : String)
