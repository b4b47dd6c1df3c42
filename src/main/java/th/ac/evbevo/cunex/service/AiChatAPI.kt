/*
 * Builds a Retrofit client for the AI chat service and offers a call that clears a chat session.
 * The constructor sets up OkHttp with 30-second timeouts, a 10 MiB disk cache and an interceptor.
 * The interceptor stamps each request with the platform, API version and language, and with the
 * access key when one is present. Retrofit then parses JSON with Gson and returns RxJava
 * observables. clearSession runs the request off the main thread and hands the outcome to the
 * listener through RetroSubscriber on the main thread.
 */
package th.ac.evbevo.cunex.service

import android.content.Context
import android.util.Log

import java.io.IOException
import java.util.concurrent.TimeUnit

import okhttp3.Cache
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.ResponseBody

import retrofit2.Retrofit
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

import th.ac.evbevo.cunex.CuNex
import th.ac.evbevo.cunex.utils.AppUtils
import th.ac.evbevo.cunex.utils.LocaleHelper

class AiChatAPI {

    /**
     * Assigned at the end of the constructor, so it is set on every constructed instance.
     */
    lateinit var service: AiChatAPIRetro

    constructor(context: Context) {
        val client: OkHttpClient = OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .cache(Cache(context.cacheDir.resolve("aichat"), (10 * 1024 * 1024)))
                .addInterceptor(object : Interceptor {
                    @Throws(IOException::class)
                    override fun intercept(chain: Interceptor.Chain): Response {
                        val original = chain.request()

                        val originalHttpUrl = original.url
                        val url = originalHttpUrl.newBuilder().build()


                        val requestBuilder = original.newBuilder()
                        requestBuilder.addHeader("Platform", "Android")
                        // The Authorization header is sent only when the access key is non-null
                        // and non-empty; otherwise the request goes out without it.
                        if ((AppUtils.authenInfo?.accessKey?.length ?: 0) > 0) {
                            requestBuilder.addHeader("Authorization", AppUtils.authenInfo?.accessKey ?: "")
                        }
                        requestBuilder.addHeader("API-Version", AppUtils.SERVICE_API_VERSION)
                        Log.d("UserAPI", url.toString())

                        // Falls back to Thai when there is no app context or when the saved
                        // language is null.
                        CuNex.appContext?.let {
                            requestBuilder.addHeader("Accept-Language", LocaleHelper.getLanguage(it) ?: LocaleHelper.LANGUANGE_TH)
                        }?:requestBuilder.addHeader("Accept-Language", LocaleHelper.LANGUANGE_TH).url(url)

                        val request = requestBuilder.build()

                        return chain.proceed(request)
                    }
                })
                .retryOnConnectionFailure(true)
                .build()

        val retrofitBuilder = Retrofit.Builder()
                .baseUrl(AppUtils.aiServiceURL)
                .addConverterFactory(GsonConverterFactory.create())
                .client(client)
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())

        val retrofit = retrofitBuilder.build()

        service = retrofit.create(AiChatAPIRetro::class.java)
    }

    fun clearSession(key: String, l: RequestListener<ResponseBody>) {
        // Subscribes on a new thread for each call, so each request runs on its own thread.
        service.clearSession(key).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(RetroSubscriber(l))
    }
}
