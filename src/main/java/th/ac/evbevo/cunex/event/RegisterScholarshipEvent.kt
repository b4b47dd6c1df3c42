package th.ac.evbevo.cunex.event

/** A scholarship application was sent, saved or cancelled; id is the application's, or "". */
class RegisterScholarshipEvent(val id: String)
