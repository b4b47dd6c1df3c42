package th.ac.evbevo.cunex.service.model

/**
 * A teacher of a course section, listed by name (title).
 */
class TeacherInfo(val title: String)
