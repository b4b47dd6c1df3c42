/*
 * Holds a single title string as its only field.
 */
package th.ac.evbevo.cunex.service.model

class TeacherInfo(val title: String)
