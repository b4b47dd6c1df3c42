/*
 * Wraps the story backend for the app. The init block builds one OkHttp client with a disk cache,
 * a five-minute read timeout, connection retry and a header-adding interceptor. It then binds that
 * client to a Retrofit proxy of StoryAPIRetro rooted at AppUtils.serviceURL. Each public method
 * forwards its arguments, or a request object built from them, to the matching proxy method. The
 * call runs on a new RxJava thread, and the result goes to a RetroSubscriber wrapping the caller's
 * listener on the Android main thread. The proxy is the only state the methods share and is ready
 * once construction ends, so they can be called in any order.
 */
package th.ac.evbevo.cunex.story

import android.content.Context
import android.util.Log

import java.util.concurrent.TimeUnit

import okhttp3.Cache
import okhttp3.MultipartBody
import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

import th.ac.evbevo.cunex.CuNex
import th.ac.evbevo.cunex.service.RequestListener
import th.ac.evbevo.cunex.service.RetroSubscriber
import th.ac.evbevo.cunex.service.model.story.ReqShareStory
import th.ac.evbevo.cunex.service.req.ReqCanSubmit
import th.ac.evbevo.cunex.service.req.ReqDelSubmitStory
import th.ac.evbevo.cunex.service.req.ReqEditSubmitStory
import th.ac.evbevo.cunex.service.req.ReqLikeStory
import th.ac.evbevo.cunex.service.req.ReqSaveStory
import th.ac.evbevo.cunex.service.req.ReqSubmitStory
import th.ac.evbevo.cunex.service.req.ReqViewStory
import th.ac.evbevo.cunex.utils.AppUtils
import th.ac.evbevo.cunex.utils.LocaleHelper

/**
 * The context is only used to find the cache directory and is not kept after init.
 */
class StoryAPI(context: Context) {

    /**
     * Tag for the debug log of each outgoing request URL written by the interceptor.
     */
    private val TAG = "StoryAPI"

    /**
     * Assigned once in init and never replaced; every public method sends its request through this
     * proxy.
     */
    private val service: StoryAPIRetro

    init {
        val builder = OkHttpClient.Builder()
        // Responses are cached in the "story" subfolder of the app cache directory, capped at 100
        // * 1024 * 1024 = 104,857,600 bytes; the product is computed as an Int and fits before
        // widening to Long.
        val cache = Cache(context.cacheDir.resolve("story"), (100 * 1024 * 1024).toLong())
        // The five-minute read timeout stays on this builder, so it applies to the client built
        // further down together with the cache and interceptor.
        builder.readTimeout(5, TimeUnit.MINUTES).build()
        builder.cache(cache)
        // Runs for every request made by this client, before it goes to the network.
        builder.addInterceptor { chain ->
            val request = chain.request()
            val originalHttpUrl = request.url
            // The URL is rebuilt from the original with no changes, so the target stays the same;
            // it is logged at debug level.
            val newUrl = originalHttpUrl.newBuilder().build()
            Log.d(TAG, newUrl.toString())
            val requestBuilder = request.newBuilder()
            // All four headers depend on CuNex.appContext being non-null; when it is null the
            // request goes out without any of them.
            CuNex.appContext?.let {
                requestBuilder.addHeader("Platform", "Android")
                // Falls back to LocaleHelper.LANGUANGE_TH when no language is returned for the
                // context.
                requestBuilder.addHeader("Accept-Language", LocaleHelper.getLanguage(it) ?: LocaleHelper.LANGUANGE_TH)
                requestBuilder.addHeader("API-Version", AppUtils.SERVICE_API_VERSION)
                AppUtils.authenInfo?.let {
                    // Authorization is only added when authen info exists and its accessKey is
                    // non-empty, e.g. a key of "" sends no header; the key is sent as the raw
                    // header value with no scheme prefix.
                    if (it.accessKey != null && it.accessKey.orEmpty().isNotEmpty()) {
                        requestBuilder.addHeader("Authorization", AppUtils.authenInfo?.accessKey.orEmpty())
                    }
                }
            }
            // The rebuilt request keeps the original URL and now has the extra headers; the
            // response from the rest of the chain is returned unchanged.
            val abc = requestBuilder.url(newUrl).build()
            return@addInterceptor chain.proceed(abc)
        }
        // Lets OkHttp retry a request on its own when the connection fails, before the error
        // reaches the subscriber.
        val client = builder.retryOnConnectionFailure(true).build()

        // Endpoint paths in StoryAPIRetro resolve against this base URL, Gson converts the bodies
        // both ways, and the RxJava adapter makes each interface method return an Observable that
        // sends nothing until subscribed.
        val retrofit = Retrofit.Builder()
                .baseUrl(AppUtils.serviceURL)
                .addConverterFactory(GsonConverterFactory.create())
                .client(client)
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build()

        service = retrofit.create(StoryAPIRetro::class.java)
    }

    /**
     * Every wrapper follows this pattern: subscribeOn starts a fresh thread for the HTTP call, and
     * observeOn hands the result or error to the listener on the main thread, so the listener may
     * update views.
     */
    fun getAllCategory(l: RequestListener<List<Category>>) {
        service.getAllCategory()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(RetroSubscriber<List<Category>>(l))
    }

    /**
     * Same flow as getAllCategory, but against the lite category endpoint.
     */
    fun getCategoryVideo(l: RequestListener<List<Category>>) {
        service.getCategoryVideo()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(RetroSubscriber<List<Category>>(l))
    }

    /**
     * Both arguments become URL path segments, which Retrofit URL-encodes, so spaces or slashes in
     * the keyword do not split the path.
     */
    fun getSearchStory(
            categoryId: String,
            keyword: String,
            l: RequestListener<List<Story>>
    ) {
        service.getSearchStory(categoryId, keyword)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(RetroSubscriber<List<Story>>(l))
    }

    /**
     * The category id is the only path segment; no keyword is sent.
     */
    fun getStory(categoryId: String, l: RequestListener<List<Story>>) {
        service.getStory(categoryId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(RetroSubscriber<List<Story>>(l))
    }

    /**
     * Asks for the stories that follow the given story id.
     */
    fun getNextStory(storyId: String, l: RequestListener<List<Story>>) {
        service.getNextStory(storyId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(RetroSubscriber<List<Story>>(l))
    }

    /**
     * Returns a single Story rather than a list.
     */
    fun getDetailStory(storyId: String, l: RequestListener<Story>) {
        service.getDetailStory(storyId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(RetroSubscriber<Story>(l))
    }

    /**
     * No arguments; the server tells whose saved stories to return from the Authorization header
     * added by the interceptor.
     */
    fun getStorySaved(l: RequestListener<List<Story>>) {
        service.getStorySaved()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(RetroSubscriber<List<Story>>(l))
    }

    /**
     * The status id goes into the path under story/my.
     */
    fun getStoryStatus(statusId: String, l: RequestListener<StoryStatus>) {
        service.getStoryStatus(statusId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(RetroSubscriber<StoryStatus>(l))
    }

    fun getStoryStatusDetail(statusId: String, l: RequestListener<StoryEditDetail>) {
        service.getStoryStatusDetail(statusId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(RetroSubscriber<StoryEditDetail>(l))
    }

    /**
     * Result type is StoryPost, the same shape the POST calls return.
     */
    fun getHideSubmit(l: RequestListener<StoryPost>) {
        service.getHideSubmit()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(RetroSubscriber<StoryPost>(l))
    }

    /**
     * code and like are wrapped in a ReqLikeStory and sent as the JSON body.
     */
    fun postLikeStory(code: String, like: String, l: RequestListener<StoryPost>) {
        val req = ReqLikeStory(code = code, like = like)
        service.postLikeStory(req)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(RetroSubscriber<StoryPost>(l))
    }

    /**
     * Same body pattern as postLikeStory, using ReqSaveStory.
     */
    fun postSaveStory(code: String, save: String, l: RequestListener<StoryPost>) {
        val req = ReqSaveStory(code = code, save = save)
        service.postSaveStory(req)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(RetroSubscriber<StoryPost>(l))
    }

    /**
     * Same body pattern, using ReqShareStory.
     */
    fun postShareStory(code: String, share: String, l: RequestListener<StoryPost>) {
        val req = ReqShareStory(code = code, share = share)
        service.postShareStory(req)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(RetroSubscriber<StoryPost>(l))
    }

    fun postCanSubmit(
            title: String,
            detail: String,
            category: String,
            l: RequestListener<StoryPost>
    ) {
        // Title, detail and category are sent together in one ReqCanSubmit body.
        val req = ReqCanSubmit(title = title, detail = detail, category = category)
        service.postCanSubmit(req)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(RetroSubscriber<StoryPost>(l))
    }

    /**
     * The part is sent as given, so the caller sets its form name, file name and media type.
     */
    fun postUploadVideo(multipartBody: MultipartBody.Part, l: RequestListener<StoryPost>) {
        service.postUploadVideo(multipartBody)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(RetroSubscriber<StoryPost>(l))
    }

    /**
     * Same as postUploadVideo, but sent to the content upload endpoint.
     */
    fun postUploadCover(multipartBody: MultipartBody.Part, l: RequestListener<StoryPost>) {
        service.postUploadCover(multipartBody)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(RetroSubscriber<StoryPost>(l))
    }

    fun postSubmitStory(
            video: String,
            cover: String,
            category: String,
            title: String,
            description: String,
            contact: String,
            remark: String,
            l: RequestListener<StoryPost>
    ) {
        // Video and cover are passed as plain strings next to the text fields in one
        // ReqSubmitStory body.
        val req = ReqSubmitStory(
                video = video,
                cover = cover,
                category = category,
                title = title,
                description = description,
                contact = contact,
                remark = remark
        )
        service.postSubmitStory(req)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(RetroSubscriber<StoryPost>(l))
    }

    fun postEditSubmitStory(
            code: String,
            video: String,
            cover: String,
            category: String,
            title: String,
            description: String,
            contact: String,
            remark: String,
            l: RequestListener<StoryPost>
    ) {
        // Carries the same fields as postSubmitStory plus the code of the story to edit.
        val req = ReqEditSubmitStory(
                code = code,
                video = video,
                cover = cover,
                category = category,
                title = title,
                description = description,
                contact = contact,
                remark = remark
        )
        service.postEditSubmitStory(req)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(RetroSubscriber<StoryPost>(l))
    }

    fun postViewStory(codes: List<String>, l: RequestListener<StoryPost>) {
        // All codes go out in a single request body, whatever the list size, including empty.
        val req = ReqViewStory(codes = codes)
        service.postViewStory(req)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(RetroSubscriber<StoryPost>(l))
    }

    fun deleteSubmitStory(code: String, l: RequestListener<StoryPost>) {
        // Deletion is sent as a POST with a JSON body, not as an HTTP DELETE.
        val req = ReqDelSubmitStory(code = code)
        service.deleteSubmitStory(req)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(RetroSubscriber<StoryPost>(l))
    }

    fun getStoryForm(code: String, l: RequestListener<StoryEditDetail>) {
        // The code goes into the story/my/{code}/form path.
        service.getStoryForm(code)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(RetroSubscriber<StoryEditDetail>(l))
    }

    fun getMyStory(keyword: String, l: RequestListener<List<Story>>) {
        // The keyword is a path segment here too.
        service.getMyStory(keyword)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(RetroSubscriber<List<Story>>(l))
    }

    fun getMyStoryDetail(code: String, l: RequestListener<StoryDetail>) {
        // Returns a StoryDetail, unlike getDetailStory, which returns a Story.
        service.getMyStoryDetail(code)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(RetroSubscriber<StoryDetail>(l))
    }


}
