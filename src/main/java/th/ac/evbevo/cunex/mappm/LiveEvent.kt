/*
 * Read-only LiveData that stores each value wrapped in an Event.
 */
package th.ac.evbevo.cunex.mappm

import androidx.lifecycle.LiveData
import th.ac.evbevo.cunex.lib.privilege.util.Event

abstract class LiveEvent<T> : LiveData<Event<out T>> {
  constructor() : super()

  constructor(value: T) : super(Event(value))

  /**
   * Null until any value is set.
   */
  fun getEventValue(): T? = value?.peekContent()
}
