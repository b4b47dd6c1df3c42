/*
 * Declares the scholarship, token and directory endpoints for Retrofit, which generates the
 * implementation that ScholarshipAPI calls. Paths are relative to the base URL given to Retrofit,
 * and {name} placeholders are filled from @Path arguments. @Body objects are serialized by the
 * Gson converter. Each method returns an Observable that performs the request when subscribed.
 */
package th.ac.evbevo.cunex.service

import okhttp3.MultipartBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path

import rx.Observable

import th.ac.evbevo.cunex.service.model.BaseResult
import th.ac.evbevo.cunex.service.model.TokenQRCodeInfo
import th.ac.evbevo.cunex.service.model.scholarship.AdvisorResInfo
import th.ac.evbevo.cunex.service.model.scholarship.ApplyScholarshipReq
import th.ac.evbevo.cunex.service.model.scholarship.BaseScholarTemplate
import th.ac.evbevo.cunex.service.model.scholarship.HistoryScholarInfo
import th.ac.evbevo.cunex.service.model.scholarship.ScholarInfo
import th.ac.evbevo.cunex.service.model.scholarship.ScholarshipStatusInfo
import th.ac.evbevo.cunex.service.model.scholarship.SearchAddressInfo
import th.ac.evbevo.cunex.service.model.scholarship.UpdateEmailAdvisorReq
import th.ac.evbevo.cunex.service.model.scholarship.UploadDocumentRes

/**
 * Reads use GET, and updates of an existing template or application use PUT. Actions use POST:
 * submit, cancel, advisor email and upload.
 */
interface ScholarshipAPIRetro {
    @GET("scholar/history")
    fun getHistoryScholar(): Observable<List<HistoryScholarInfo>>

    @GET("scholar/current")
    fun getMyCurrentScholar(): Observable<List<ScholarInfo>>

    @GET("scholar/mytemplate")
    fun getMyScholarshipTemplate(): Observable<BaseScholarTemplate>

    @PUT("scholar/mytemplate")
    fun saveMyScholarshipTemplate(@Body body: BaseScholarTemplate): Observable<BaseResult>

    @GET("scholar/application/{scholarshipId}")
    fun getMyScholarshipApplication(@Path("scholarshipId") scholarshipId: String): Observable<BaseScholarTemplate>

    @GET("scholar/application/info/{scholarshipId}")
    fun getMyScholarshipApplicationFromStatus(@Path("scholarshipId") scholarshipId: String): Observable<BaseScholarTemplate>

    @GET("scholar/application/{scholarshipId}/template")
    fun getMyScholarshipApplicationTemplate(@Path("scholarshipId") scholarshipId: String): Observable<BaseScholarTemplate>

    @GET("scholar/application/{scholarshipId}/notemplate")
    fun getMyScholarshipApplicationNoTemplate(@Path("scholarshipId") scholarshipId: String): Observable<BaseScholarTemplate>

    @PUT("scholar/application/{scholarshipId}")
    fun saveMyScholarshipApplication(@Path("scholarshipId") scholarshipId: String,@Body body: BaseScholarTemplate): Observable<BaseResult>

    @POST("scholar/submit")
    fun submitScholarApplicationFrom(@Body body: ApplyScholarshipReq): Observable<BaseResult>

    @GET("token/qrcode/default")
    fun getTokenQRCode(): Observable<TokenQRCodeInfo>

    /**
     * Each argument fills a whole path segment, so id and searchText sit in fixed positions of the
     * URL.
     */
    @GET("directory/advisor/{id}/{searchText}")
    fun getAdvisorList(@Path("id")id:String,@Path("searchText")searchText:String): Observable<List<AdvisorResInfo>>

    @Multipart
    @POST("scholar/upload")
    fun postFileScholarshipImage(@Part image: MultipartBody.Part): Observable<UploadDocumentRes>

    /**
     * The placeholder is named {id}, but ScholarshipAPI.getScholarshipStatus passes the
     * scholarship id into it.
     */
    @GET("scholar/application/{id}/status")
    fun getScholarshipStatus(@Path("id")id: String): Observable<ScholarshipStatusInfo>

    @POST("scholar/application/advisoremail")
    fun postUpdateAdvisorEmail(@Body body: UpdateEmailAdvisorReq): Observable<BaseResult>

    @POST("scholar/cancel")
    fun postCancelScholarship(@Body body: ApplyScholarshipReq): Observable<BaseResult>

    /**
     * The search text fills the last path segment, not a query parameter.
     */
    @GET("directory/postaddress/{searchText}")
    fun getPostAddress(@Path("searchText")searchText:String): Observable<List<SearchAddressInfo>>
}
