package th.ac.evbevo.cunex.lib.privilege.util.extension

import androidx.lifecycle.MutableLiveData

/**
 * Initialize a [MutableLiveData] with some value.
 * @param value to be initialized with
 * @return this live data
 */
fun <T> MutableLiveData<T>.init(value: T): MutableLiveData<T> {
    // Uses setValue, so it must be called on the main thread.
    this.value = value
    return this
}

/**
 * Update itself.
 * @return this live data
 */
fun <T> MutableLiveData<T>.updateSelf(): MutableLiveData<T> {
    // Assigning the same value still notifies every active observer.
    this.value = this.value
    return this
}
