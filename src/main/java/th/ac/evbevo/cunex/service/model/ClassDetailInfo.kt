/*
 * Immutable class detail with string-typed identifiers and credit, plus nested exam and section
 * lists, all non-null.
 */
package th.ac.evbevo.cunex.service.model

class ClassDetailInfo constructor(
    val hash: String,
    val id: String,
    val abbr: String,
    val code: String,
    val credit: String,
    val measure: String,
    val title: String,
    val exams: List<ExamInfo>,
    val sections: List<SectionInfo>
)
