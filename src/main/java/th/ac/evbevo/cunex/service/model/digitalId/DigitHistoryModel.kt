/*
 * Value holder where memo, memo2 and title are required, while both color fields may be null.
 */
package th.ac.evbevo.cunex.service.model.digitalId

data class DigitHistoryModel(
        val memo: String,
        val memo2: String,
        val memoColor: String?,
        val memo2Color: String?,
        val title: String
)
