/*
 * Holds one remind type as a hash, an id and its text.
 */
package th.ac.evbevo.cunex.service.model

class RemindTypeEventInfo (val hash: String,
                      val id: String,
                      val text: String)
