/*
 * Holds four non-nullable strings, among them action and atype, and has no behaviour of its own.
 */
package th.ac.evbevo.cunex.service.model.library

class RelatesInfo(
    val action: String,
    val atype: String,
    val title: String,
    val value: String
)
