package th.ac.evbevo.cunex.service

interface RequestListener< T> {
    fun onComplete(result: T)
    /**
     * May be null by signature, but RetroSubscriber always passes a non-null ErrorInfo.
     */
    fun onError(errorInfo: ErrorInfo?)
}
