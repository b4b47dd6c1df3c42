/*
 * Pairs three Long amounts, meal, part_time and study, each with its own source string.
 */
package th.ac.evbevo.cunex.service.model.scholarship

import java.io.Serializable

class IncomeInfo(
    val meal: Long,
    val meal_source: String,
    val part_time: Long,
    val part_time_source: String,
    val study: Long,
    val study_source: String
) : Serializable
