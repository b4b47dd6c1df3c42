/*
 * Sets or posts values, wrapping each in a new Event; postEventValue can be called off the main
 * thread.
 */
package th.ac.evbevo.cunex.lib.privilege.util

class MutableLiveEvent<T> : LiveEvent<T> {
    constructor() : super()
    constructor(value: T) : super(value)

    fun setEventValue(value: T) {
        this.value = Event(value)
    }

    fun postEventValue(value: T) {
        this.postValue(Event(value))
    }
}
