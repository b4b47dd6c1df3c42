/*
 * Holds the parsed contents of greeting.json: the last greeting value and its items.
 */
package th.ac.evbevo.cunex.utils.GreetingStorage

data class GreetingStorageData(
    val lastGreeting: Int,
    val data: List<GreetingStorageItem>
)
