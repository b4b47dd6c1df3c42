/*
 * Request callback for a logout call that ignores both the result and any error, giving the caller
 * no feedback.
 */
package th.ac.evbevo.cunex.activity

import th.ac.evbevo.cunex.service.ErrorInfo
import th.ac.evbevo.cunex.service.RequestListener
import th.ac.evbevo.cunex.service.model.BooleanInfo

class LogoutRequestListener : RequestListener<BooleanInfo> {
    override fun onComplete(result: BooleanInfo) {}
    override fun onError(errorInfo: ErrorInfo) {}
}
