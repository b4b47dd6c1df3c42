/*
 * Serializable request of selected codes, a title and an optional reserveCode.
 */
package th.ac.evbevo.cunex.service.model.reservation

import java.io.Serializable

class SummaryBobyReq (
        val selectedCodes: List<String>,
        val title: String,
        val reserveCode: String?
):Serializable
