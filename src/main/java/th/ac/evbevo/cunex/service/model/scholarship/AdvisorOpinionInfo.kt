/*
 * Immutable advisor opinion: title, checked flag, attachment URL and two memos with paired colour
 * strings.
 */
package th.ac.evbevo.cunex.service.model.scholarship

class AdvisorOpinionInfo(
    val attachUrl: String,
    val checked: Boolean,
    val memo: String,
    val memo2: String,
    val memo2Color: String,
    val memoColor: String,
    val title: String
)
