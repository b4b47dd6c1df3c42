/*
 * Holds expense and personal health text as two non-null strings.
 */
package th.ac.evbevo.cunex.service.model.scholarship

import java.io.Serializable

class HealthInfo(
    val expense: String,
    val personal: String
) : Serializable
