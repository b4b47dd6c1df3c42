/*
 * Builds a Retrofit client against the main service URL and offers a call that posts an analytics
 * log entry. The OkHttp client uses 30-second timeouts, a 10 MiB cache under the analytic
 * directory, and retries on connection failure. Its interceptor adds platform, API version and
 * language headers to every request, and the access key only when one is set. postAnalyticLog
 * sends the Gson-serialized request on a new thread and reports the BaseResult or the error to the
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

import retrofit2.Retrofit
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Body

import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

import th.ac.evbevo.cunex.CuNex
import th.ac.evbevo.cunex.service.model.BaseResult
import th.ac.evbevo.cunex.service.req.ReqAnalyticLog
import th.ac.evbevo.cunex.utils.AppUtils
import th.ac.evbevo.cunex.utils.LocaleHelper

class AnalyticAPI {

    /**
     * Set at the end of the constructor, so it is ready once an instance exists.
     */
    lateinit var service: AnalyticAPIRetro

    constructor(context: Context) {
        val client: OkHttpClient = OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .cache(Cache(context.cacheDir.resolve("analytic"), (10 * 1024 * 1024)))
                .addInterceptor(object : Interceptor {
                    @Throws(IOException::class)
                    override fun intercept(chain: Interceptor.Chain): Response {
                        val original = chain.request()

                        val originalHttpUrl = original.url
                        val url = originalHttpUrl.newBuilder().build()


                        val requestBuilder = original.newBuilder()
                        requestBuilder.addHeader("Platform", "Android")
                        // An empty or missing access key skips the Authorization header entirely.
                        if ((AppUtils.authenInfo?.accessKey?.length ?: 0) > 0) {
                            requestBuilder.addHeader("Authorization", AppUtils.authenInfo?.accessKey ?: "")
                        }
                        requestBuilder.addHeader("API-Version", AppUtils.SERVICE_API_VERSION)
                        Log.d("UserAPI", url.toString())

                        // The fallback branch runs only when no app context is available, since
                        // addHeader returns the builder and is never null. In both branches, Thai
                        // is used when no language is found.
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
                .baseUrl(AppUtils.serviceURL)
                .addConverterFactory(GsonConverterFactory.create())
                .client(client)
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())

        val retrofit = retrofitBuilder.build()

        service = retrofit.create(AnalyticAPIRetro::class.java)
    }

    fun postAnalyticLog(@Body req: ReqAnalyticLog, l: RequestListener<BaseResult>) {
        service.postAnalyticLog(req).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(RetroSubscriber(l))
    }
}
