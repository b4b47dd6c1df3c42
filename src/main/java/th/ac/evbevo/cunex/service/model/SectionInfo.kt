/*
 * Holds one class section: its meeting days, place, remarks, type and a list of TeacherInfo
 * teachers.
 */
package th.ac.evbevo.cunex.service.model

class SectionInfo(
    val days: List<String>,
    val place: String,
    val remarks: String,
    val type:String,
    val teachers: List<TeacherInfo>
    )
