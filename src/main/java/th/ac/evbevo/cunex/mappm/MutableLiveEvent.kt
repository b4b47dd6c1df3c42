/*
 * Writable LiveEvent that wraps each published value in a fresh Event.
 */
package th.ac.evbevo.cunex.mappm

import th.ac.evbevo.cunex.lib.privilege.util.Event

class MutableLiveEvent<T> : LiveEvent<T> {
  constructor() : super()

  constructor(value: T) : super(value)

  fun setEventValue(value: T) {
    this.value = Event(value)
  }

  /**
   * Usable off the main thread; the value is delivered later.
   */
  fun postEventValue(value: T) {
    postValue(Event(value))
  }
}
