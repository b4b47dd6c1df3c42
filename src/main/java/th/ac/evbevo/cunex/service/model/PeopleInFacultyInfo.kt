/*
 * Holds one person listed under a faculty: hash, id, department, full name and image.
 */
package th.ac.evbevo.cunex.service.model

class PeopleInFacultyInfo(val hash :String,
                          val id : String,
                          val department : String,
                          val fullName : String,
                          val image : String)
