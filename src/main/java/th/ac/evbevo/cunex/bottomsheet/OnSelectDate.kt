/*
 * Callback that delivers one chosen SearchDateRes through OnFilter to its implementer.
 */
package th.ac.evbevo.cunex.bottomsheet

import th.ac.evbevo.cunex.service.model.reservation.SearchDateRes

interface OnSelectDate {
    fun OnFilter(selectedSearchDateRes: SearchDateRes)
}
