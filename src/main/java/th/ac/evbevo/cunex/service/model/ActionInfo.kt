/*
 * Immutable pairing of a display text with an integer value, Java-serializable.
 */
package th.ac.evbevo.cunex.service.model

import java.io.Serializable

class ActionInfo(val text: String, val value: Int) : Serializable {
}
