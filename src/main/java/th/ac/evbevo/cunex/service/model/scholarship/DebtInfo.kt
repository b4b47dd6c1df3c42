/*
 * Holds debt detail text with installment and total amounts as Long values.
 */
package th.ac.evbevo.cunex.service.model.scholarship

import java.io.Serializable

class DebtInfo(
    val detail: String,
    val installment: Long,
    val total: Long
) : Serializable
