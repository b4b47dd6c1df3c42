/*
 * Holds one person's contact record: department, name, image, contact channels and a list of
 * TelInfo entries. Only color is nullable, so callers must handle it being absent.
 */
package th.ac.evbevo.cunex.service.model

class PeopleInfo (val hash: String,
                      val id: String,
                      val department: String,
                      val color : String?,
                      val fullName: String,
                      val image: String,
                      val contactTime: String,
                      val email: String,
                      val facebook: String,
                      val line: String,
                      val phone:String,
                      val place:String,
                      val tels:List<TelInfo>)
