/*
 * Callback that receives the SearchDateRes a user selects.
 */
package th.ac.evbevo.cunex.adapter

import th.ac.evbevo.cunex.service.model.reservation.SearchDateRes

interface OnSearchDateSelectedListener {
    fun OnSearchDateSelected(selectedSearchDate: SearchDateRes)
}
