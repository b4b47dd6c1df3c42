/*
 * Sends the app's library requests to the backend and hands each parsed result to a
 * RequestListener on the Android main thread. Construction builds two OkHttp clients. One shares a
 * 10 MB disk cache and adds a Platform header. The other has no cache, and both add Authorization,
 * API-Version and Accept-Language headers to each request. Each wrapper method calls the matching
 * LibraryAPIRetro endpoint, runs the HTTP call on a new thread, returns to the main thread and
 * subscribes a RetroSubscriber built from the listener. Only postRenewBook uses the uncached
 * client.
 */
package th.ac.evbevo.cunex.service

import android.content.Context
import java.io.File
import java.util.concurrent.TimeUnit
import okhttp3.Cache
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import th.ac.evbevo.cunex.CuNex
import th.ac.evbevo.cunex.service.model.BaseResult
import th.ac.evbevo.cunex.service.model.BooleanInfo
import th.ac.evbevo.cunex.service.model.library.AnnounceInfo
import th.ac.evbevo.cunex.service.model.library.BookDetailInfo
import th.ac.evbevo.cunex.service.model.library.BookHistoryInfo
import th.ac.evbevo.cunex.service.model.library.HistoryNoticeInfo
import th.ac.evbevo.cunex.service.model.library.MyFineInfo
import th.ac.evbevo.cunex.service.model.library.MyLibraryInfo
import th.ac.evbevo.cunex.service.model.library.RecommendedInfo
import th.ac.evbevo.cunex.service.model.library.RenewBookReq
import th.ac.evbevo.cunex.service.model.library.SearchBody
import th.ac.evbevo.cunex.service.model.library.SearchResultInfo
import th.ac.evbevo.cunex.service.model.library.SearchTypeInfo
import th.ac.evbevo.cunex.service.model.library.StatusDetailInfo
import th.ac.evbevo.cunex.utils.AppUtils
import th.ac.evbevo.cunex.utils.LocaleHelper

/**
 * The Context is read only for its cache directory and is not stored. Header values come from
 * AppUtils and CuNex each time a request is sent, not once at construction.
 */
class LibraryAPI(context: Context) {
    /**
     * The cached endpoint set, used by every wrapper method except postRenewBook. Both lateinit
     * fields are assigned at the end of init, so they are set before any wrapper can run.
     */
    lateinit var service: LibraryAPIRetro
    /**
     * Built without a Cache and without the Platform header; only postRenewBook calls through it.
     */
    lateinit var serviceNoCache: LibraryAPIRetro

    init {
        val okHttpClientBuilder = OkHttpClient.Builder()
        val cacheDir = context.cacheDir
        // 10 * 1024 * 1024 = 10,485,760 bytes of disk cache, kept in a subfolder of the app's cache
        // directory. OkHttp expects one Cache per directory, so every LibraryAPI shares one cache.
        val cache = libraryCache(cacheDir) // 10MB

        // Limits only connection setup. Read and write timeouts stay at OkHttp's defaults.
        okHttpClientBuilder.connectTimeout(20, TimeUnit.SECONDS)
        okHttpClientBuilder.cache(cache)
        // This application interceptor runs once per call, before the cache is consulted, so
        // cached and network requests carry the same added headers.
        okHttpClientBuilder.addInterceptor { chain ->
            val original = chain.request()
            // A rebuilt copy of the request's own URL, not AppUtils.serviceURL, so the
            // .url(baseUrl) calls below leave the target unchanged.
            val baseUrl = original.url.newBuilder().build()

            // The access key is read per request, so signing in after this object is built takes
            // effect without rebuilding it. With no authenInfo the header is still added, with an
            // empty value.
            val requestBuilder = original.newBuilder()
                    .addHeader("Platform", "Android")
                    .addHeader("Authorization", (AppUtils.authenInfo?.accessKey ?: ""))
                    .addHeader("API-Version", AppUtils.SERVICE_API_VERSION)

            // When CuNex.appContext is null, Accept-Language falls back to
            // LocaleHelper.LANGUANGE_TH, and so it does when getLanguage returns null.
            CuNex.appContext?.let {
                // A non-null language makes addHeader return the builder, so the comparison with
                // null is false and no second header is added. For example, "en" yields exactly
                // one Accept-Language: en.
                if(LocaleHelper.getLanguage(it)?.let { lang -> requestBuilder.addHeader("Accept-Language", lang) } == null){
                    requestBuilder.addHeader("Accept-Language", LocaleHelper.LANGUANGE_TH).url(baseUrl)
                }
            } ?: requestBuilder.addHeader("Accept-Language", LocaleHelper.LANGUANGE_TH).url(baseUrl)

            val request = requestBuilder.build()
            // The response comes back from the chain without changes.
            chain.proceed(request)
        }

        // Lets OkHttp silently retry a request after a connectivity failure, such as a stale
        // pooled connection.
        okHttpClientBuilder.retryOnConnectionFailure(true)
        val okHttpClient = okHttpClientBuilder.build()
        // Relative paths in LibraryAPIRetro resolve against AppUtils.serviceURL as read here, so a
        // later change to that value needs a new LibraryAPI. Gson maps JSON bodies, and the RxJava
        // 1 adapter lets interface methods return rx.Observable.
        val retrofit = Retrofit.Builder()
                .baseUrl(AppUtils.serviceURL)
                .addConverterFactory(GsonConverterFactory.create())
                .client(okHttpClient)
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build()

        service = retrofit.create(LibraryAPIRetro::class.java)
        serviceNoCache = initServiceNoCache()
    }

    /**
     * Repeats the init setup as a separate OkHttpClient with its own connection pool, leaving out
     * the Cache and the Platform header. Accept-Language uses the same fallback rules.
     */
    private fun initServiceNoCache(): LibraryAPIRetro {
        val okHttpClientBuilder = OkHttpClient.Builder()

        okHttpClientBuilder.connectTimeout(20, TimeUnit.SECONDS)
        okHttpClientBuilder.addInterceptor { chain ->
            val original = chain.request()
            val baseUrl = original.url.newBuilder().build()

            val requestBuilder = original.newBuilder()
                    .addHeader("Authorization", (AppUtils.authenInfo?.accessKey ?: ""))
                    .addHeader("API-Version", AppUtils.SERVICE_API_VERSION)

            CuNex.appContext?.let {
                if(LocaleHelper.getLanguage(it)?.let { lang -> requestBuilder.addHeader("Accept-Language", lang) } == null){
                    requestBuilder.addHeader("Accept-Language", LocaleHelper.LANGUANGE_TH).url(baseUrl)
                }
            } ?: requestBuilder.addHeader("Accept-Language", LocaleHelper.LANGUANGE_TH).url(baseUrl)

            val request = requestBuilder.build()
            chain.proceed(request)
        }

        val retrofit = Retrofit.Builder()
            .baseUrl(AppUtils.serviceURL)
            .addConverterFactory(GsonConverterFactory.create())
            .client(okHttpClientBuilder.retryOnConnectionFailure(true).build())
            .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
            .build()

        return retrofit.create(LibraryAPIRetro::class.java)
    }

    /**
     * Every wrapper below follows this pattern. subscribeOn(newThread) starts a fresh thread per
     * call for the request, and observeOn(mainThread) delivers results and errors to
     * RetroSubscriber on the UI thread. The subscription is not returned, so callers cannot cancel
     * it.
     */
    fun getAnnounces(l: RequestListener<List<AnnounceInfo>>) {
        service.getAnnounces()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(RetroSubscriber(l))
    }

    fun getRecommended(l: RequestListener<List<RecommendedInfo>>){
        service.getRecommended()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(RetroSubscriber(l))
    }

    fun getSearchType(l: RequestListener<List<SearchTypeInfo>>) {
        service.getSearchType()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(RetroSubscriber(l))
    }

    /**
     * Wraps the three arguments into a SearchBody that Gson serializes as the JSON body of a POST.
     * For example, page 2 asks the endpoint for that page of results.
     */
    fun getSearch(type: String, page: Int, keyWord: String, l: RequestListener<SearchResultInfo>){
        val body = SearchBody(type, page, keyWord)

        service.getSearch(body)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(RetroSubscriber(l))
    }

    fun getBookDetail(bookId: String, l: RequestListener<BookDetailInfo>){
        service.getBookDetail(bookId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(RetroSubscriber(l))
    }

    /**
     * The response body is converted by Gson into a plain String rather than a model object.
     */
    fun getBookDelivery(bookId: String, l: RequestListener<String>){
        service.getBookDelivery(bookId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(RetroSubscriber(l))
    }

    fun postReserveBook(bookId: String, l: RequestListener<BaseResult>){
        service.postReserveBook(bookId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(RetroSubscriber(l))
    }

    fun getMyLibrary(l: RequestListener<MyLibraryInfo>) {
        service.getMyLibrary()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(RetroSubscriber(l))
    }

    fun getBorrowDetail(id: String, l: RequestListener<StatusDetailInfo>) {
        service.getBorrowDetail(id)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(RetroSubscriber(l))
    }

    fun getReserveDetail(id: String, l: RequestListener<StatusDetailInfo>) {
        service.getReserveDetail(id)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(RetroSubscriber(l))
    }

    fun getDeliveryDetail(id: String, l: RequestListener<StatusDetailInfo>) {
        service.getDeliveryDetail(id)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(RetroSubscriber(l))
    }

    /**
     * bookId fills the URL path and renewId travels in the JSON body. This is the one call routed
     * through serviceNoCache.
     */
    fun postRenewBook(bookId: String, renewId: String, l: RequestListener<BaseResult>){
        val req = RenewBookReq(renewId)

        serviceNoCache.postRenewBook(bookId, req)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(RetroSubscriber(l))
    }

    /**
     * url may be absolute or relative; Retrofit uses it in place of a path template.
     */
    fun getBookDetailFromUrl(url: String, l: RequestListener<BookDetailInfo>){
        service.getBookDetailFromUrl(url)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(RetroSubscriber(l))
    }

    fun getHistoryNotice(l: RequestListener<HistoryNoticeInfo>) {
        service.getHistoryNotice()
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(RetroSubscriber(l))
    }

    /**
     * page is inserted into the path, so page 3 requests library/my/history/3.
     */
    fun getBorrowBookHistory(page: Int, l: RequestListener<BookHistoryInfo>){
        service.getBorrowBookHistory(page)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(RetroSubscriber(l))
    }

    /**
     * Fetches a later history page from a caller-supplied URL, resolved the same way as
     * getBookDetailFromUrl.
     */
    fun getBorrowBookHistoryNextQuery(url: String, l: RequestListener<BookHistoryInfo>){
        service.getBorrowBookHistoryNextQuery(url)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(RetroSubscriber(l))
    }

    fun getMyFine(l: RequestListener<MyFineInfo>){
        service.getMyFine()
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(RetroSubscriber(l))
    }

    /**
     * bodyReq is serialized as-is into the JSON body.
     */
    fun postReportDeliveryBookResult(bookId: String, bodyReq: BooleanInfo, l: RequestListener<BaseResult>){
        service.postReportDeliveryBookResult(bookId, bodyReq)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(RetroSubscriber(l))
    }

    fun postAccess(l: RequestListener<BaseResult>){
        service.postAccess()
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(RetroSubscriber(l))
    }

    fun getLibraryRecommendedTaic(l: RequestListener<RecommendedInfo>){
        service.getLibraryRecommendedTaic()
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(RetroSubscriber(l))
    }

    /**
     * The first page comes from a fixed path. Later pages go through getLibraryTaicListNextPath
     * with a URL.
     */
    fun getLibraryTaicList(l: RequestListener<SearchResultInfo>){
        service.getLibraryTaicList()
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(RetroSubscriber(l))
    }

    companion object {
        /**
         * Null until the first LibraryAPI is built. It then lives for the whole process, shared by
         * all instances.
         */
        private var sharedCache: Cache? = null

        /**
         * Synchronized on the companion, so two instances built at once cannot each create a Cache
         * on the same directory. The first caller's cacheDir wins, and later arguments are
         * ignored.
         */
        @Synchronized
        private fun libraryCache(cacheDir: File): Cache =
            sharedCache ?: Cache(File(cacheDir, "library"), (10 * 1024 * 1024).toLong()).also { sharedCache = it }
    }

    /**
     * Loads a further page of the list from a full or relative URL.
     */
    fun getLibraryTaicListNextPath(url: String, l: RequestListener<SearchResultInfo>){
        service.getLibraryTaicListNextPath(url)
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(RetroSubscriber(l))
    }
}
