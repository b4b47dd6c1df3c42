/*
 * One greeting entry that Gson writes to and reads from greeting.json.
 */
package th.ac.evbevo.cunex.utils.GreetingStorage

data class GreetingStorageItem(
    val id: Int,
    val image: String,
    val referenceId: String,
    val type: String
)
