/*
 * Wraps a list of code strings, and as a data class it gets value-based equality.
 */
package th.ac.evbevo.cunex.service.model

data class mainModel (
    val Codes: List<String>
)
