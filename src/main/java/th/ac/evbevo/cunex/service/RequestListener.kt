/*
 * A callback pair that receives either a decoded result or an ErrorInfo for a request.
 */
package th.ac.evbevo.cunex.service

interface RequestListener<in T> {
    fun onComplete(result: T)
    fun onError(errorInfo: ErrorInfo)
}
