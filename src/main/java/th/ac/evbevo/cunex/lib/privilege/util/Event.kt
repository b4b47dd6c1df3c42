package th.ac.evbevo.cunex.lib.privilege.util

/**
 * Wraps a value carried by a LiveEvent so that it is handled once: contentIfNotHandled yields it on
 * the first read and null afterwards, while peekContent always yields it.
 */
open class Event<out T>(private val content: T) {

    var hasBeenHandled = false
        private set

    val contentIfNotHandled: T?
        get() = if (hasBeenHandled) {
            null
        } else {
            hasBeenHandled = true
            content
        }

    fun peekContent(): T = content
}
