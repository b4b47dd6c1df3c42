/*
 * Describes one follower on a reservation: full name, image, status and colour, all as text.
 */
package th.ac.evbevo.cunex.service.model.reservation

class FollowerReserveInfo(val color: String,
                          val fullname: String,
                          val image: String,
                          val status: String
)
