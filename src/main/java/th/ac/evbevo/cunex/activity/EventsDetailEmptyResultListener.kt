/*
 * Handles a request that returns a BaseResult by ignoring it: both the success and the error
 * callbacks do nothing.
 */
package th.ac.evbevo.cunex.activity

import th.ac.evbevo.cunex.service.ErrorInfo
import th.ac.evbevo.cunex.service.RequestListener
import th.ac.evbevo.cunex.service.model.BaseResult

internal class EventsDetailEmptyResultListener(): RequestListener<BaseResult> {

    override fun onComplete(result: BaseResult){
    }

    override fun onError(errorInfo: ErrorInfo){
    }
}
