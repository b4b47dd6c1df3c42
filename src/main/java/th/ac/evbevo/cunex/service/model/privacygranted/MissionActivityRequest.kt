/*
 * Carries an action and a code, both plain strings, as one request value.
 */
package th.ac.evbevo.cunex.service.model.privacygranted

data class MissionActivityRequest(
    val action: String,
    val code: String
)
