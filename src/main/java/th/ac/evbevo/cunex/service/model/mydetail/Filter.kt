/*
 * Pairs a title with a value; either may be null.
 */
package th.ac.evbevo.cunex.service.model.mydetail

data class Filter(
        val title: String?,
        val value: String?
)
