/*
 * Immutable exam entry with date, time and place as strings, plus an overlap flag and its message.
 */
package th.ac.evbevo.cunex.service.model

class ExamInfo constructor(
    val color: String,
    val date: String,
    val overlap: Boolean,
    val place: String,
    val time: String,
    val title: String,
    val overlapMsg: String
)
