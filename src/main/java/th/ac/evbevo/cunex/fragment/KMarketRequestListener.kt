/*
 * Request callback that ignores both success and error, for calls whose outcome needs no handling.
 */
package th.ac.evbevo.cunex.fragment

import th.ac.evbevo.cunex.service.ErrorInfo
import th.ac.evbevo.cunex.service.RequestListener

class KMarketRequestListener : RequestListener<Void> {

    override fun onComplete(result: Void) {}

    override fun onError(errorInfo: ErrorInfo) {}
}
