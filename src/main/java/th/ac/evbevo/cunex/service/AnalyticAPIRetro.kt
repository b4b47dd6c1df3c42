/*
 * Declares one POST to analytic/log, sending the log request as a JSON body.
 */
package th.ac.evbevo.cunex.service

import retrofit2.http.Body
import retrofit2.http.POST

import rx.Observable

import th.ac.evbevo.cunex.service.model.BaseResult
import th.ac.evbevo.cunex.service.req.ReqAnalyticLog

interface AnalyticAPIRetro {

    @POST("analytic/log")
    fun postAnalyticLog(@Body req: ReqAnalyticLog): Observable<BaseResult>
}
