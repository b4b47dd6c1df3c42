package th.ac.evbevo.cunex.service

interface RequestListener< T> {
    fun onComplete(result: T)
    /**
     * RetroSubscriber always passes a non-null ErrorInfo.
     */
    fun onError(errorInfo: ErrorInfo)
}
