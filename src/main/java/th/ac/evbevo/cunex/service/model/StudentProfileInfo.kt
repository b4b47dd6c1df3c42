/*
 * Holds a student's profile as read-only fields, with gender kept as an Int and the image as a
 * String.
 */
package th.ac.evbevo.cunex.service.model

class StudentProfileInfo(
    val branch:String,
    val department: String,
    val email:String,
    val faculty:String,
    val fullName:String,
    val gender: Int,
    val hash:String,
    val image:String,
    val mobile:String,
    val studentId:String
)
