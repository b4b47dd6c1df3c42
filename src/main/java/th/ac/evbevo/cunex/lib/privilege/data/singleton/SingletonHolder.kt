/*
 * Lazily creates a single T from the first getInstance argument, using a lock with a check on each
 * side.
 */
package th.ac.evbevo.cunex.lib.privilege.data.singleton

/**
 * Singleton Initial Holder
 */
open class SingletonHolder<T, in A>(creator: (A) -> T) {

    private var creator: ((A) -> T)? = creator
    @Volatile private var instance: T? = null

    fun getInstance(arg: A): T =
        instance ?: synchronized(this) {
            // Rechecked under the lock, and creator is released once it has been used.
            instance ?: creator!!(arg).also { instance = it; creator = null }
        }
}
