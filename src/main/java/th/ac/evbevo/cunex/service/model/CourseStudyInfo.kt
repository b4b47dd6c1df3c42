/*
 * Immutable subject entry whose fields are all non-null, with an active flag and credit kept as
 * text rather than a number.
 */
package th.ac.evbevo.cunex.service.model

class CourseStudyInfo constructor(
    val hash: String,
    val id: String,
    val active: Boolean,
    val days: String,
    val error: String,
    val subtitle: String,
    val title: String,
    val type: String,
    val credit: String
)
