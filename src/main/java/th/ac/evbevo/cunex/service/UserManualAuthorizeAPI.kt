/*
 * Builds a UserAPIRetro client whose requests carry the access key passed to the constructor
 * rather than the one stored in AppUtils. It exposes three calls: a profile-active check, a
 * device-active check and relogin. The constructor sets a 10 MiB cache under the "authorize" cache
 * subdirectory and a header interceptor, then creates the Retrofit service. Each method subscribes
 * on a new thread and hands results to a RequestListener on the main thread through
 * RetroSubscriber.
 */
package th.ac.evbevo.cunex.service

import android.content.Context

import okhttp3.Cache
import okhttp3.Interceptor
import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

import th.ac.evbevo.cunex.CuNex
import th.ac.evbevo.cunex.service.model.BooleanInfo
import th.ac.evbevo.cunex.utils.AppUtils
import th.ac.evbevo.cunex.utils.LocaleHelper

/**
 * The interceptor captures accessKey and sends it unchanged as the Authorization header on every
 * request of this instance.
 */
class UserManualAuthorizeAPI(context: Context, accessKey: String) {
    lateinit var service: UserAPIRetro

    init {
        val httpClient = OkHttpClient.Builder()
        val cacheSize = 10 * 1024 * 1024
        val cache = Cache(context.cacheDir.resolve("authorize"), cacheSize.toLong())

        // No timeouts are set, so OkHttp's 10-second defaults apply, unlike the one-minute
        // timeouts in ScholarshipAPI.
        httpClient.cache(cache)

        // Adds Platform, Authorization and Accept-Language, but no API-Version header, unlike
        // ScholarshipAPI and UserAPIInterceptor.
        httpClient.addInterceptor(object: Interceptor {
            override fun intercept(chain: Interceptor.Chain): okhttp3.Response {
                val original = chain.request()
                val originalHttpUrl = original.url

                val url = originalHttpUrl.newBuilder().build()

                // Request customization: add request headers
                val requestBuilder = original.newBuilder()
                        .addHeader("Platform", "Android")
                        .addHeader("Authorization", accessKey)

                // Uses the service-header form of the language from getLanguageForServiceHeader.
                // With no appContext, the Thai header constant is sent instead.
                if(CuNex.appContext != null) {
                    if (requestBuilder.addHeader("Accept-Language", LocaleHelper.getLanguageForServiceHeader(CuNex.appContext!!) ?: "") == null) requestBuilder.addHeader("Accept-Language", LocaleHelper.LANGUANGE_HEADER_TH).url(url)
                }else{
                    requestBuilder.addHeader("Accept-Language", LocaleHelper.LANGUANGE_HEADER_TH).url(url)
                }

                val request = requestBuilder.build()
                return chain.proceed(request)
            }
        })

        val client = httpClient
                .retryOnConnectionFailure(true)
                .build()

        // serviceURL is read once here, as in ScholarshipAPI.
        service = Retrofit.Builder()
                .baseUrl(AppUtils.serviceURL)
                .addConverterFactory(GsonConverterFactory.create())
                .client(client)
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build()
                .create(UserAPIRetro::class.java)

    }

    fun getCheckProfileActive(l: RequestListener<BooleanInfo>) {
        service.getCheckProfileActive()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(RetroSubscriber(l))
    }

    fun getCheckDeviceActive(l: RequestListener<BooleanInfo>) {
        service.getCheckDeviceActive()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(RetroSubscriber(l))
    }

    /**
     * Like the two checks above, the result is delivered to the listener as a BooleanInfo.
     */
    fun postRelogin(l: RequestListener<BooleanInfo>) {
        service.postRelogin()
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(RetroSubscriber(l))
    }
}
