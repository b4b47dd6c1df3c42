/*
 * Read-only reply of an update check with level, scope and greeting fields.
 */
package th.ac.evbevo.cunex.service.model

class CheckUpdateResponse(
    val hasupdate: Boolean,
    val level: String,
    val message: String,
    val scope: String,
    val tutorialId: String,
    val lastGreeting: Int
)
