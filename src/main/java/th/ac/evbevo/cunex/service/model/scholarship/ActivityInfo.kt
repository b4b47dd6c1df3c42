/*
 * Immutable Serializable value holding three activity strings for a scholarship record.
 */
package th.ac.evbevo.cunex.service.model.scholarship

import java.io.Serializable

class ActivityInfo(val faculty: String,
                   val other: String, val university: String):Serializable
