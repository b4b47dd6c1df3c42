/*
 * Pairs a total credit kept as text with a subject list; both may be null.
 */
package th.ac.evbevo.cunex.service.model

class CourseStudy constructor(
    val totalCredit: String?,
    val subjects: List<CourseStudyInfo>?
)
