/*
 * Holds deal display text in mutable fields that start empty, never null.
 */
package th.ac.evbevo.cunex.service.model

class MetaDealInfo {
    var title = ""
    var txtExpiredDate = ""
    var imageUrl = ""
}
