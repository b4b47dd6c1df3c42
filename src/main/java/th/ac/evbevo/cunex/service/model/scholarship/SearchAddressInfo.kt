/*
 * Holds one address search result with tambol, amphur, province, post code, display text and ids.
 */
package th.ac.evbevo.cunex.service.model.scholarship

class SearchAddressInfo(
    val hash: String,
    val id: String,
    val amphur: String,
    val postCode: String,
    val province: String,
    val tambol: String,
    val text: String
)
