package th.ac.evbevo.cunex.lib.privilege.util

import androidx.lifecycle.Observer

/**
 * Passes content on only when contentIfNotHandled yields non-null.
 */
class EventObserver<T>(private val onEventUnhandledContent: (T) -> Unit) : Observer<Event<out T>> {
    override fun onChanged(event: Event<out T>) {
        event.contentIfNotHandled?.let { onEventUnhandledContent(it) }
    }
}
