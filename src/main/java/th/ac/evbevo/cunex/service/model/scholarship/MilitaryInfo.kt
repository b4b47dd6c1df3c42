package th.ac.evbevo.cunex.service.model.scholarship

import java.io.Serializable

/**
 * Military service details of the template. status and postponeStatus are picker values
 * (PickerInfos.military_status / military_postpone_status), 0 when none is chosen; levelMax is set
 * from a number picker and may be absent.
 */
class MilitaryInfo(
        val branch: String,
        val id: String,
        val level: Int,
        var levelMax: Int?,
        var postponeStatus: Int?,
        var status: Int,
        val unit: String
) : Serializable
