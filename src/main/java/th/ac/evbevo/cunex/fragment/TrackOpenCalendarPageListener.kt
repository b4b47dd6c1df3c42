/*
 * Receives the reply to a request returning BooleanInfo and does nothing on either error or
 * success.
 */
package th.ac.evbevo.cunex.fragment

import th.ac.evbevo.cunex.service.ErrorInfo
import th.ac.evbevo.cunex.service.RequestListener
import th.ac.evbevo.cunex.service.model.BooleanInfo

class TrackOpenCalendarPageListener internal constructor() : RequestListener<BooleanInfo> {
    override fun onError(errorInfo: ErrorInfo) {

    }

    override fun onComplete(result: BooleanInfo) {

    }

}
