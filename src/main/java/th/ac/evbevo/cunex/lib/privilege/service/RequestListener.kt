/*
 * Callback pair where onComplete gets the typed result and onError gets an ErrorInfo.
 */
package th.ac.evbevo.cunex.lib.privilege.service

interface RequestListener<T> {
    fun onComplete(result: T)
    fun onError(errorInfo: ErrorInfo)
}
