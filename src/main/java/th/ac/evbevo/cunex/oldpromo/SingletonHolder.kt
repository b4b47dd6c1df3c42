/*
 * Builds one T lazily from the argument given on the first call, using double-checked locking;
 * arguments from later calls are ignored.
 */
package th.ac.evbevo.cunex.oldpromo

open class SingletonHolder<out T, in A>(creator: (A) -> T) {
    private var creator: ((A) -> T)? = creator

    /**
     * Volatile so the unlocked read in getInstance sees a fully published instance.
     */
    @Volatile private var instance: T? = null

    fun getInstance(arg: A): T {
        val instance = instance

        if (instance != null) {
            return instance
        }

        return synchronized(this) {
            val instance2 = this.instance

            if (instance2 != null) {
                instance2
            } else {
                val created = creator!!(arg)
                this.instance = created
                // Dropping creator releases the lambda and anything it captured once the instance
                // exists.
                creator = null
                created
            }
        }
    }
}
