/*
 * Carries one id string; as a data class, equal ids compare equal.
 */
package th.ac.evbevo.cunex.service.model.greeting

data class GreetingSeenRequest(
    val id: String
)
