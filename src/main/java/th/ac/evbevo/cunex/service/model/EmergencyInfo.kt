/*
 * Immutable emergency contact record whose six fields, including phone and location, are all
 * non-null strings.
 */
package th.ac.evbevo.cunex.service.model

class EmergencyInfo constructor(
        val hash: String,
        val id: String,
        val image: String,
        val location: String,
        val phone: String,
        val title: String
)
