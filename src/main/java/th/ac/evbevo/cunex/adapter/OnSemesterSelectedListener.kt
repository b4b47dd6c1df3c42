/*
 * Callback that receives the SemesterInfo a user selects.
 */
package th.ac.evbevo.cunex.adapter

import th.ac.evbevo.cunex.service.model.SemesterInfo

interface OnSemesterSelectedListener {
    fun onSemesterSelected(selectedSemester: SemesterInfo)
}
