/*
 * Declares the privilege and recommendation HTTP endpoints as Retrofit methods, each returning a
 * Deferred Response produced by the coroutine call adapter registered in PrivilegeRetrofitModule.
 * Request bodies are serialized with that module's Gson, so SerializedName renames such as id to
 * code apply and null fields are left out. Callers await the Deferred and can hand the Response to
 * BaseRepository.call to map it into a Result.
 */
package th.ac.evbevo.cunex.lib.privilege.data.service

import kotlinx.coroutines.Deferred

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

import th.ac.evbevo.cunex.lib.privilege.data.model.NeedUpdateInfo
import th.ac.evbevo.cunex.lib.privilege.data.model.PrivilegeCategory
import th.ac.evbevo.cunex.lib.privilege.data.model.PrivilegeDetailInfo
import th.ac.evbevo.cunex.lib.privilege.data.model.PrivilegeWidgetInfo
import th.ac.evbevo.cunex.lib.privilege.data.model.RecommendInfo
import th.ac.evbevo.cunex.lib.privilege.data.model.UpdateInfo
import th.ac.evbevo.cunex.lib.privilege.data.model.reponse.BaseResult
import th.ac.evbevo.cunex.lib.privilege.data.model.reponse.ClaimPrivilegeResponse
import th.ac.evbevo.cunex.lib.privilege.data.model.reponse.PrivilegeWidgetResponse
import th.ac.evbevo.cunex.lib.privilege.data.model.reponse.UpdateFavoriteResponse
import th.ac.evbevo.cunex.lib.privilege.data.model.reponse.UsePrivilegeResponse
import th.ac.evbevo.cunex.lib.privilege.data.model.request.ClaimPrivilegeRequestBody
import th.ac.evbevo.cunex.lib.privilege.data.model.request.TutorialSeenRequest
import th.ac.evbevo.cunex.lib.privilege.data.model.request.UpdateFavoriteRequestBody
import th.ac.evbevo.cunex.lib.privilege.data.model.request.UsePrivilegeRequestBody

interface PrivilegeService {

    /**
     * Posts the claim body; the action string and the optional qty or point are sent as given.
     */
    @POST("privilege/claim")
    fun claimPrivilege(@Body request: ClaimPrivilegeRequestBody): Deferred<Response<ClaimPrivilegeResponse>>

    @POST("privilege/update")
    fun updateFavoritePrivilege(@Body request: UpdateFavoriteRequestBody): Deferred<Response<UpdateFavoriteResponse>>

    /**
     * Retrofit URL-encodes path values, so a type containing a slash stays a single segment.
     */
    @GET("privilege/my/{type}")
    fun getMyCoupon(@Path("type") type: String): Deferred<Response<List<PrivilegeWidgetInfo>>>

    @GET("privilege/category")
    fun getPrivilegeCategory(): Deferred<Response<List<PrivilegeCategory>>>

    /**
     * Returns a single PrivilegeWidgetResponse rather than a list, unlike getMyCoupon.
     */
    @GET("privilege/main/{category}/{location}")
    fun getPrivilegeData(
        @Path("category") category: String,
        @Path("location") location: String
    ): Deferred<Response<PrivilegeWidgetResponse>>

    /**
     * A privilegeID of "category" produces the same URL as getPrivilegeCategory, since Retrofit
     * only substitutes the segment.
     */
    @GET("privilege/{privilegeID}")
    fun getPrivilegeDetail(@Path("privilegeID") privilegeID: String): Deferred<Response<PrivilegeDetailInfo>>

    @GET("recommend/privilege/preference")
    fun getRecommendPreference(): Deferred<Response<RecommendInfo>>

    /**
     * This POST and the two after it return BaseResult rather than the typed responses of the
     * privilege calls.
     */
    @POST("guide/tutorial/seen")
    fun postGuideTutorialSeen(@Body req: TutorialSeenRequest): Deferred<Response<BaseResult>>

    @POST("recommend/needupdate")
    fun postRecommendNeedUpdate(@Body req: NeedUpdateInfo): Deferred<Response<BaseResult>>

    @POST("recommend/update")
    fun postRecommendUpdate(@Body req: UpdateInfo): Deferred<Response<BaseResult>>

    @POST("privilege/complete")
    fun usePrivilege(@Body request: UsePrivilegeRequestBody): Deferred<Response<UsePrivilegeResponse>>
}
