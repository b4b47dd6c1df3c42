/*
 * Carries an id, a type and a reference id, all required strings.
 */
package th.ac.evbevo.cunex.service.model.greeting

data class GreetingClickRequest(
    val id: String,
    val type: String,
    val referenceId: String
)
