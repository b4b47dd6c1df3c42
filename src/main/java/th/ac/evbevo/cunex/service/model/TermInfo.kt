/*
 * Holds a titled document's source URL, acknowledgement text and hash as read-only values.
 */
package th.ac.evbevo.cunex.service.model

class TermInfo (
    val acknowledge:String,
    val hash:String,
    val sourceUrl:String,
    val title:String

)
