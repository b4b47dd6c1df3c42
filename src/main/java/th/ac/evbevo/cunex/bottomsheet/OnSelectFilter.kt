/*
 * Callback that delivers one chosen SemesterInfo through OnFilter to its implementer.
 */
package th.ac.evbevo.cunex.bottomsheet

import th.ac.evbevo.cunex.service.model.SemesterInfo

interface OnSelectFilter {
    fun OnFilter(selectedSemester: SemesterInfo)
}
