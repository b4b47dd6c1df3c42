package th.ac.evbevo.cunex.event

/** A reservation was made: the pages of the booking flow close. */
class ReservationSuccessEvent
