/*
 * Wraps each value in an Event; eventValue reads the current content through peekContent, or null
 * when unset.
 */
package th.ac.evbevo.cunex.lib.privilege.util

import androidx.lifecycle.LiveData

/**
 * A lifecycle-aware one-time event stream.
 */
abstract class LiveEvent<T> : LiveData<Event<out T>> {
    constructor() : super()
    constructor(value: T) : super(Event(value))

    val eventValue: T?
        get() = this.value?.peekContent()
}
