package th.ac.evbevo.cunex.service

interface RequestListener< T> {
    fun onComplete(result: T)
    fun onError(errorInfo: ErrorInfo)
}
