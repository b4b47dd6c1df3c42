package th.ac.evbevo.cunex.service.model.scholarship

import java.io.Serializable

/**
 * The student's own contact details on the template; religion is a PickerInfos.religions value.
 */
class ProfileScholarsInfo(
        val email: String,
        val phone: String,
        var religion: Int
) : Serializable
