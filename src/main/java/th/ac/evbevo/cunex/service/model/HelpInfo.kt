/*
 * Mutable help entry whose title and callNumber start empty and are filled in after construction.
 */
package th.ac.evbevo.cunex.service.model

class HelpInfo {
    var title: String = ""
    var callNumber: String = ""
}
