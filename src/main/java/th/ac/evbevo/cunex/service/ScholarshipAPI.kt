/*
 * Builds a Retrofit client for the scholarship endpoints and exposes one wrapper method per
 * endpoint, which runs the call off the main thread and hands the outcome to a RequestListener.
 * The constructor sets up a 10 MiB disk cache, one-minute timeouts and a header interceptor, then
 * creates the ScholarshipAPIRetro implementation stored in service. Every wrapper follows the same
 * path. It calls the matching ScholarshipAPIRetro method, subscribes on a new thread, observes on
 * the Android main thread and subscribes a RetroSubscriber built from the listener. A few wrappers
 * first pack their arguments into a request object for the body.
 */
package th.ac.evbevo.cunex.service

import android.content.Context

import java.util.concurrent.TimeUnit

import okhttp3.Cache
import okhttp3.Interceptor
import okhttp3.MultipartBody
import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

import th.ac.evbevo.cunex.CuNex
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
import th.ac.evbevo.cunex.utils.AppUtils
import th.ac.evbevo.cunex.utils.LocaleHelper

/**
 * Each instance owns its own OkHttpClient and cache. Headers are read from AppUtils and the locale
 * on every request, while the base URL is read only once, at construction.
 */
class ScholarshipAPI(context: Context) {
    /**
     * Assigned in init, so it is initialized before any wrapper method can be called.
     */
    lateinit var service: ScholarshipAPIRetro

    init {
        val httpClient = OkHttpClient.Builder()
        // 10 * 1024 * 1024 = 10,485,760 bytes, the maximum size of the on-disk response cache.
        val cacheSize = 10 * 1024 * 1024
        // Cached responses go to a "scholarship" subdirectory of the app cache directory, apart
        // from the "authorize" cache used by UserManualAuthorizeAPI.
        val cache = Cache(context.cacheDir.resolve("scholarship"), cacheSize.toLong())

        // Connect, read and write timeouts are each one minute, so both slow responses and slow
        // uploads through postFileScholarshipImage get the same allowance.
        httpClient.readTimeout(1, TimeUnit.MINUTES)
        httpClient.writeTimeout(1, TimeUnit.MINUTES)
        httpClient.connectTimeout(1, TimeUnit.MINUTES)

        httpClient.cache(cache)

        // Adds the common headers to every request made through service. Authorization is added
        // even when AppUtils.authenInfo or its accessKey is null, with an empty value, whereas
        // UserAPIInterceptor leaves the header out in that case.
        httpClient.addInterceptor(object: Interceptor {
            override fun intercept(chain: Interceptor.Chain): okhttp3.Response {
                val original = chain.request()
                val originalHttpUrl = original.url

                val url = originalHttpUrl.newBuilder().build()

                // Request customization: add request headers
                val requestBuilder = original.newBuilder()
                        .addHeader("Platform", "Android")
                        .addHeader("Authorization", AppUtils.authenInfo?.accessKey ?: "")
                        .addHeader("API-Version", AppUtils.SERVICE_API_VERSION)

                // When appContext exists and getLanguage returns a value, the let adds that
                // language and yields the builder, so the null comparison is true only when
                // getLanguage returns null, and Thai is added instead. With no appContext, Thai is
                // used.
                if(CuNex.appContext != null){
                    if(LocaleHelper.getLanguage(CuNex.appContext!!)?.let { requestBuilder.addHeader("Accept-Language", it) } == null)requestBuilder.addHeader("Accept-Language", LocaleHelper.LANGUANGE_TH).url(url)
                }else{
                    requestBuilder.addHeader("Accept-Language", LocaleHelper.LANGUANGE_TH).url(url)
                }

                val request = requestBuilder.build()
                // Because this is an application interceptor added with addInterceptor, it runs
                // once per call before the cache and any connection retries, so retried requests
                // carry the same headers.
                return chain.proceed(request)
            }
        })

        // Connection-level failures are retried by OkHttp before the call reports an error to the
        // subscriber.
        val client = httpClient
                .retryOnConnectionFailure(true)
                .build()

        // serviceURL is read here once, so a later change to it only affects instances created
        // afterward. Gson converts bodies, and the RxJava adapter makes each ScholarshipAPIRetro
        // method return an Observable that starts the HTTP call when subscribed.
        service = Retrofit.Builder()
                .baseUrl(AppUtils.serviceURL)
                .addConverterFactory(GsonConverterFactory.create())
                .client(client)
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build()
                .create(ScholarshipAPIRetro::class.java)

    }

    /**
     * Each wrapper returns before the request finishes. Schedulers.newThread gives the call a
     * fresh thread, and observeOn delivers the outcome on the main thread, so the listener can
     * update views directly.
     */
    fun getMyScholarshipTemplate(l: RequestListener<BaseScholarTemplate>){
        service.getMyScholarshipTemplate()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(RetroSubscriber(l))
    }

    /**
     * Fetches the list of current scholarships from scholar/current.
     */
    fun getMyCurrentScholarship(l: RequestListener<List<ScholarInfo>>){
        service.getMyCurrentScholar()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(RetroSubscriber(l))
    }

    /**
     * Fetches past scholarships from scholar/history, using the same threading as the other
     * wrappers.
     */
    fun getHistoryScholarship(l: RequestListener<List<HistoryScholarInfo>>){
        service.getHistoryScholar()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(RetroSubscriber(l))
    }

    /**
     * Sends the whole template as the PUT body of scholar/mytemplate. The listener receives a
     * BaseResult, not the saved template.
     */
    fun saveMyScholarshipTemplate(info: BaseScholarTemplate, l: RequestListener<BaseResult>){
        service.saveMyScholarshipTemplate(info)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(RetroSubscriber(l))
    }

    /**
     * This and the next three reads differ only in endpoint: scholar/application/{id},
     * scholar/application/info/{id}, .../{id}/template and .../{id}/notemplate. All of them yield
     * a BaseScholarTemplate.
     */
    fun getMyScholarshipApplication(scholarshipId: String, listener: RequestListener<BaseScholarTemplate>){
        service.getMyScholarshipApplication(scholarshipId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(RetroSubscriber(listener))
    }

    fun getMyScholarshipApplicationFromStatus(scholarshipId: String, l: RequestListener<BaseScholarTemplate>){
        service.getMyScholarshipApplicationFromStatus(scholarshipId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(RetroSubscriber(l))
    }

    fun getMyScholarshipApplicationTemplate(scholarshipId: String, l: RequestListener<BaseScholarTemplate>){
        service.getMyScholarshipApplicationTemplate(scholarshipId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(RetroSubscriber(l))
    }

    fun getMyScholarshipApplicationNoTemplate(scholarshipId: String, listener: RequestListener<BaseScholarTemplate>){
        service.getMyScholarshipApplicationNoTemplate(scholarshipId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(RetroSubscriber(listener))
    }

    /**
     * Stores the application form with PUT. Unlike submitScholarshipApplicationFrom, it sends the
     * form content, not only the id.
     */
    fun saveMyScholarshipApplication(scholarshipId: String, info:BaseScholarTemplate, l: RequestListener<BaseResult>){
        service.saveMyScholarshipApplication(scholarshipId, info)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(RetroSubscriber(l))
    }

    /**
     * Wraps only the id in ApplyScholarshipReq and POSTs it to scholar/submit.
     * postCancelScholarship builds the same request type for scholar/cancel.
     */
    fun submitScholarshipApplicationFrom(scholarshipId: String, l: RequestListener<BaseResult>){
        val reqData = ApplyScholarshipReq(scholarshipId)
        service.submitScholarApplicationFrom(reqData)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(RetroSubscriber(l))

    }

    /**
     * Fetches the default token QR code from token/qrcode/default.
     */
    fun getTokenQRCode(l: RequestListener<TokenQRCodeInfo>){
        service.getTokenQRCode()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(RetroSubscriber(l))
    }

    /**
     * Both id and searchText become path segments of directory/advisor/{id}/{searchText}, not
     * query parameters.
     */
    fun getAdvisorList(id: String, searchText: String, l: RequestListener<List<AdvisorResInfo>>){
        service.getAdvisorList(id,searchText)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(RetroSubscriber(l))
    }

    /**
     * The part must already carry its form field name and content, because the Retrofit
     * declaration adds neither.
     */
    fun postFileScholarshipImage(multipartBody: MultipartBody.Part, l: RequestListener<UploadDocumentRes>){
        service.postFileScholarshipImage(multipartBody)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(RetroSubscriber(l))
    }

    fun getScholarshipStatus(scholarshipId: String, l: RequestListener<ScholarshipStatusInfo>){
        service.getScholarshipStatus(scholarshipId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(RetroSubscriber(l))
    }

    /**
     * Packs the id and email into UpdateEmailAdvisorReq, which is sent as the POST body.
     */
    fun postUpdateAdvisorEmail(scholarshipId: String, email: String, l: RequestListener<BaseResult>){
        val reqData = UpdateEmailAdvisorReq(scholarshipId, email)
        service.postUpdateAdvisorEmail(reqData)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(RetroSubscriber(l))
    }

    fun postCancelScholarship(scholarshipId: String, l: RequestListener<BaseResult>){
        val reqData = ApplyScholarshipReq(scholarshipId)
        service.postCancelScholarship(reqData)
                .subscribeOn((Schedulers.newThread()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(RetroSubscriber(l))
    }

    /**
     * searchText is sent as a path segment of directory/postaddress, not as a query parameter.
     */
    fun getPostAddress(searchText: String, l: RequestListener<List<SearchAddressInfo>>){
        service.getPostAddress(searchText)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(RetroSubscriber(l))
    }
}
