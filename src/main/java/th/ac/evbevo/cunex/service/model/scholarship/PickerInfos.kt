/*
 * Bundles five lists of PickerTextValue options, one list per picker field such as religions and
 * military status.
 */
package th.ac.evbevo.cunex.service.model.scholarship

import java.io.Serializable

class PickerInfos(
        val family_status: List<PickerTextValue>,
        val goverment_sources: List<PickerTextValue>,
        val religions: List<PickerTextValue>,
        val military_postpone_status: List<PickerTextValue>,
        val military_status: List<PickerTextValue>
) : Serializable
