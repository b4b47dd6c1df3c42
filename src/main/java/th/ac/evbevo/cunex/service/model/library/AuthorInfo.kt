/*
 * Groups four required strings for one author entry.
 */
package th.ac.evbevo.cunex.service.model.library

class AuthorInfo(
    val action: String,
    val atype: String,
    val title: String,
    val value: String
)
