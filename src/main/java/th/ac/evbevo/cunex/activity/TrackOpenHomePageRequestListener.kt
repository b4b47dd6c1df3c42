/*
 * Callback for the home page open tracking request. Success and error are both ignored, so
 * tracking never affects the screen.
 */
package th.ac.evbevo.cunex.activity

import th.ac.evbevo.cunex.service.ErrorInfo
import th.ac.evbevo.cunex.service.RequestListener
import th.ac.evbevo.cunex.service.model.BooleanInfo

class TrackOpenHomePageRequestListener : RequestListener<BooleanInfo> {
    override fun onComplete(result: BooleanInfo) {

    }

    override fun onError(errorInfo: ErrorInfo) {

    }
}
