/*
 * Groups greeting items by the item itself, so Kotlin grouping operations such as eachCount tally
 * equal items together.
 */
package th.ac.evbevo.cunex.fragment

import th.ac.evbevo.cunex.utils.GreetingStorage.GreetingStorageItem

class GreetingStorageGrouping(private val source: Iterable<GreetingStorageItem>) :
        Grouping<GreetingStorageItem, Any> {
    override fun sourceIterator(): Iterator<GreetingStorageItem> = source.iterator()
    override fun keyOf(element: GreetingStorageItem): Any = element
}
