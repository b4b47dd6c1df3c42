/*
 * Declares the HTTP endpoints that Retrofit turns into the service proxy used by LoginAPI, with
 * each path resolved against the base URL set there. Bodies are serialised and responses parsed by
 * the Gson converter, and each method returns an rx Observable, so nothing is sent until it is
 * subscribed.
 */
package th.ac.evbevo.cunex.service

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

import rx.Observable

import th.ac.evbevo.cunex.service.model.ActivateStudentInfo
import th.ac.evbevo.cunex.service.model.AuthenInfo
import th.ac.evbevo.cunex.service.model.BooleanInfo
import th.ac.evbevo.cunex.service.model.CheckUpdateResponse
import th.ac.evbevo.cunex.service.model.FacultyInfo
import th.ac.evbevo.cunex.service.model.GetListActivateIdentitiesInfo
import th.ac.evbevo.cunex.service.req.ReqActivateCurrentStudentV2
import th.ac.evbevo.cunex.service.req.ReqActivateNewStudent
import th.ac.evbevo.cunex.service.req.ReqAuthen
import th.ac.evbevo.cunex.service.req.ReqCheckUpdate
import th.ac.evbevo.cunex.service.req.ReqEmail
import th.ac.evbevo.cunex.service.req.ReqGetActivateMode
import th.ac.evbevo.cunex.service.req.ReqGetSalt

interface LoginAPIRetro {

    @GET("RegisterUser")
    fun register(@Body param: ReqAuthen): Observable<String>

    @POST("register")
    fun postRegister(@Body param: ReqAuthen): Observable<AuthenInfo>

    /**
     * Two methods share this path: postSaltWithLogin sends a ReqGetSalt body, while postSalt sends
     * no body.
     */
    @POST("getsalt")
    fun postSaltWithLogin(@Body param: ReqGetSalt): Observable<String>

    @POST("getsalt")
    fun postSalt(): Observable<String>

    @POST("authen")
    fun postAuthen(@Body param: ReqAuthen): Observable<AuthenInfo>

    /**
     * Same path and body type as postAuthen; only the values LoginAPI puts into ReqAuthen differ.
     */
    @POST("authen")
    fun postAuthenGuest(@Body param: ReqAuthen): Observable<AuthenInfo>

    @POST("forgotpassword")
    fun postForgotPassword(@Body param: ReqEmail): Observable<BooleanInfo>

    /**
     * Posted with no body, despite the get prefix.
     */
    @POST("faculties")
    fun getFaculties(): Observable<List<FacultyInfo>>

    @POST("getactivatemode")
    fun getActivateMode(@Body param: ReqGetActivateMode): Observable<GetListActivateIdentitiesInfo>

    @POST("activate")
    fun postActivateNewStudent(@Body param: ReqActivateNewStudent): Observable<ActivateStudentInfo>

    @POST("activate2")
    fun postActivate2YearStudent(@Body param: ReqActivateNewStudent): Observable<ActivateStudentInfo>

    @POST("activate3")
    fun postActivateCurrentStudentActivated(@Body param: ReqActivateCurrentStudentV2): Observable<ActivateStudentInfo>

    @POST("checkupdate")
    fun postCheckForceUpdate(@Body param: ReqCheckUpdate): Observable<CheckUpdateResponse>

    companion object {
    }
}
