/*
 * Maps each reservation operation to a relative path, an HTTP method and an optional body, and
 * Retrofit generates the implementation that ReservationAPI uses. Parameters marked @Body are
 * serialized by the Gson converter, and @Path values are URL-encoded into the path. Each call
 * returns a cold Observable that emits one decoded response, or an HttpException for a non-2xx
 * status.
 */
package th.ac.evbevo.cunex.service

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import rx.Observable
import th.ac.evbevo.cunex.service.model.BaseResult
import th.ac.evbevo.cunex.service.model.RenewReservationResult
import th.ac.evbevo.cunex.service.model.ResponseBackEventReq
import th.ac.evbevo.cunex.service.model.reservation.AttrInfo
import th.ac.evbevo.cunex.service.model.reservation.CoreReservationDetail
import th.ac.evbevo.cunex.service.model.reservation.MainReservationInfo
import th.ac.evbevo.cunex.service.model.reservation.PickerTextId
import th.ac.evbevo.cunex.service.model.reservation.RemindReq
import th.ac.evbevo.cunex.service.model.reservation.SearchAvaliableRoomReq
import th.ac.evbevo.cunex.service.model.reservation.SearchAvaliableRoomResult
import th.ac.evbevo.cunex.service.model.reservation.SearchDateRes
import th.ac.evbevo.cunex.service.model.reservation.SearchReservationResult
import th.ac.evbevo.cunex.service.model.reservation.SearchRoomReq
import th.ac.evbevo.cunex.service.model.reservation.SummaryBobyReq
import th.ac.evbevo.cunex.service.model.reservation.SummaryResultInfo
import th.ac.evbevo.cunex.service.req.ReqCode
import th.ac.evbevo.cunex.service.req.ReqReservation

interface ReservationAPIRetro {
    @GET("reservation/main")
    fun getReservationMain(): Observable<MainReservationInfo>

    @POST("reservation/search/place")
    fun searchPlace(@Body body: SearchRoomReq): Observable<SearchReservationResult>

    @POST("reservation/search/place/room")
    fun showAvailableRooms(@Body body: SearchAvaliableRoomReq): Observable<SearchAvaliableRoomResult>

    /**
     * A POST that declares no body parameter.
     */
    @POST("reservation/search/day")
    fun searchAvaliableDay(): Observable<MutableList<SearchDateRes>>

    @POST("reservation/summary")
    fun getSummary(@Body body: SummaryBobyReq): Observable<SummaryResultInfo>

    @POST("reservation/submit")
    fun submitReservation(@Body body: ReqReservation): Observable<BaseResult>

    /**
     * The only path under a v2 prefix. A null id makes Retrofit throw IllegalArgumentException
     * when it builds the request.
     */
    @GET("v2/reservation/{id}")
    fun getReservationDetail(@Path("id") id: String?): Observable<CoreReservationDetail>

    @POST("reservation/go")
    fun callBackResponseReservation(@Body body: ResponseBackEventReq): Observable<BaseResult>

    @POST("reservation/confirm")
    fun confirmReservation(@Body body: ReqCode): Observable<BaseResult>

    /**
     * Shares the reservation/{id} shape, and only the DELETE method tells it apart.
     */
    @DELETE("reservation/{id}")
    fun deleteReservation(@Path("id") id: String?): Observable<BaseResult>

    /**
     * Returns RenewReservationResult rather than BaseResult, although its body matches
     * confirmReservation.
     */
    @POST("reservation/renew")
    fun renewReservation(@Body body: ReqCode): Observable<RenewReservationResult>

    @POST("reservation/remindme")
    fun editRemind(@Body body: RemindReq): Observable<BaseResult>

    /**
     * The only path outside the reservation prefix.
     */
    @GET("remindtype/reserve")
    fun getRemindType(): Observable<MutableList<PickerTextId>>

    @GET("reservation/{id}/attr")
    fun getATTR(@Path("id") id: String?): Observable<AttrInfo>
}
