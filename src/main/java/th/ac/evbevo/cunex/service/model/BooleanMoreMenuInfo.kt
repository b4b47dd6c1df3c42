/*
 * Success flag and message plus a separate cancelLogout flag.
 */
package th.ac.evbevo.cunex.service.model

class BooleanMoreMenuInfo(val message : String,
                          val success : Boolean,
                          val cancelLogout : Boolean)
