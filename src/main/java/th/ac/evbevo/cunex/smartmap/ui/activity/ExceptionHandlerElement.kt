/*
 * Coroutine context element registered under the exception-handler key that it is given. Uncaught
 * exceptions routed to it are dropped, with no logging and no rethrow.
 */
package th.ac.evbevo.cunex.smartmap.ui.activity

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

class ExceptionHandlerElement(
    key: CoroutineExceptionHandler.Key
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // ignore the exception
    }
}
