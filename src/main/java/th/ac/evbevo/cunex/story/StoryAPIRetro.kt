/*
 * Declares the story endpoints as a Retrofit interface, which StoryAPI turns into a proxy. Each
 * method returns an RxJava Observable that makes the HTTP call when subscribed. Paths are relative
 * to the base URL, with {name} placeholders filled from the @Path arguments. POST bodies are
 * serialized from the request objects by the converter StoryAPI registers, and the two uploads
 * each send one multipart part.
 */
package th.ac.evbevo.cunex.story

import okhttp3.MultipartBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path

import rx.Observable

import th.ac.evbevo.cunex.service.model.story.ReqShareStory
import th.ac.evbevo.cunex.service.req.ReqCanSubmit
import th.ac.evbevo.cunex.service.req.ReqDelSubmitStory
import th.ac.evbevo.cunex.service.req.ReqEditSubmitStory
import th.ac.evbevo.cunex.service.req.ReqLikeStory
import th.ac.evbevo.cunex.service.req.ReqSaveStory
import th.ac.evbevo.cunex.service.req.ReqSubmitStory
import th.ac.evbevo.cunex.service.req.ReqViewStory

interface StoryAPIRetro {

    @GET("story/category")
    fun getAllCategory(): Observable<List<Category>>

    @GET("story/category/lite")
    fun getCategoryVideo(): Observable<List<Category>>

    /**
     * Both placeholders must be supplied; each value fills exactly one path segment.
     */
    @GET("story/list/{categoryId}/{keyword}")
    fun getSearchStory(
            @Path("categoryId") categoryId: String,
            @Path("keyword") keyword: String
    ): Observable<List<Story>>

    @GET("story/list/{categoryId}")
    fun getStory(@Path("categoryId") categoryId: String): Observable<List<Story>>

    @GET("story/{storyId}/next")
    fun getNextStory(@Path("storyId") storyId: String): Observable<List<Story>>

    @GET("story/{storyId}/detail")
    fun getDetailStory(@Path("storyId") storyId: String): Observable<Story>

    @GET("story/collection")
    fun getStorySaved(): Observable<List<Story>>

    /**
     * This and the two story/my/{...} endpoints further down share a prefix and differ only in the
     * last segment (status, detail, form).
     */
    @GET("story/my/{statusId}/status")
    fun getStoryStatus(@Path("statusId") statusId: String): Observable<StoryStatus>

    @GET("story/my/{statusId}/detail")
    fun getStoryStatusDetail(@Path("statusId") statusId: String): Observable<StoryEditDetail>

    @GET("story/hidesubmit")
    fun getHideSubmit(): Observable<StoryPost>

    @POST("story/like")
    fun postLikeStory(@Body req: ReqLikeStory): Observable<StoryPost>

    @POST("story/save")
    fun postSaveStory(@Body req: ReqSaveStory): Observable<StoryPost>

    @POST("story/share")
    fun postShareStory(@Body req: ReqShareStory): Observable<StoryPost>

    @POST("story/cansubmit")
    fun postCanSubmit(@Body req: ReqCanSubmit): Observable<StoryPost>

    @Multipart
    @POST("video/upload")
    fun postUploadVideo(@Part video: MultipartBody.Part): Observable<StoryPost>

    @Multipart
    @POST("content/upload")
    fun postUploadCover(@Part cover: MultipartBody.Part): Observable<StoryPost>

    @POST("story/submit")
    fun postSubmitStory(@Body req: ReqSubmitStory): Observable<StoryPost>

    @POST("story/edit")
    fun postEditSubmitStory(@Body req: ReqEditSubmitStory): Observable<StoryPost>

    @POST("story/view")
    fun postViewStory(@Body req: ReqViewStory): Observable<StoryPost>

    /**
     * Deletion uses POST with a body instead of an HTTP DELETE method.
     */
    @POST("story/delete")
    fun deleteSubmitStory(@Body req: ReqDelSubmitStory): Observable<StoryPost>

    @GET("story/my/{code}/form")
    fun getStoryForm(@Path("code") code: String): Observable<StoryEditDetail>

    /**
     * Unlike getSearchStory, the keyword is the only placeholder.
     */
    @GET("story/my/list/{keyword}")
    fun getMyStory(@Path("keyword") keyword: String): Observable<List<Story>>

    @GET("story/my/{code}/detail")
    fun getMyStoryDetail(@Path("code") code: String): Observable<StoryDetail>
}
