/*
 * Builds one Retrofit instance when the manager is constructed. It is backed by an OkHttp client
 * that adds platform, authorization, API-version and language headers to every request. The client
 * also keeps a 10 MB disk cache in the app cache directory, uses a 30-second connect timeout and
 * retries on connection failure. The base URL and auth key come from AppUtils, and the language
 * comes from LocaleHelper. createPrivilegeService then makes service proxies from that single
 * instance.
 */
package th.ac.evbevo.cunex.lib.privilege.data.http

import android.content.Context
import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import java.util.concurrent.TimeUnit
import okhttp3.Cache
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import th.ac.evbevo.cunex.lib.privilege.data.service.PrivilegeService
import th.ac.evbevo.cunex.lib.privilege.util.AppUtils
import th.ac.evbevo.cunex.lib.privilege.util.LocaleHelper

class PrivilegeHttpManager(context: Context) {

    private lateinit var retrofit: Retrofit

    init {
        val builder = OkHttpClient.Builder()
        val util = AppUtils(context)
        // Adds platform, auth, API version and language headers to every request
        val networkInterceptor = object : Interceptor {
            override fun intercept(chain: Interceptor.Chain): Response {
                val originalRequest = chain.request()
                val originalBuilder = originalRequest.url.newBuilder()
                val newUrl = originalBuilder.build()

                val requestBuilder = originalRequest.newBuilder()
                val clientPlatform = "Android"

                requestBuilder.addHeader("Platform", clientPlatform)

                // Read inside intercept on each request, not once at construction.
                val authenInfo = util.authenInfo

                // Adds Authorization only when the access key is non-null and non-empty.
                if (authenInfo?.accessKey?.isNotEmpty() == true) {
                    requestBuilder.addHeader("Authorization", util.authenInfo?.accessKey ?: "")
                }

                requestBuilder.addHeader("API-Version", util.SERVICE_API_VERSION)
                // Falls back to Thai when LocaleHelper returns no language.
                requestBuilder.addHeader("Accept-Language", LocaleHelper.getLanguage(context) ?: LocaleHelper.LANGUANGE_TH)
                        ?: requestBuilder.addHeader("Accept-Language", LocaleHelper.LANGUANGE_TH).url(newUrl)
                return chain.proceed(requestBuilder.build())
            }
        }
        builder.connectTimeout(30, TimeUnit.SECONDS)
        val cacheDir = context.cacheDir
        // 10 * 1024 * 1024 = 10,485,760 bytes of response cache.
        builder.cache(Cache(cacheDir, 10 * 1024 * 1024))
        builder.addInterceptor(networkInterceptor)
        val client = builder.retryOnConnectionFailure(true).build()
        retrofit = Retrofit.Builder()
                .baseUrl(util.serviceURL)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(CoroutineCallAdapterFactory())
                .client(client)
                .build()
    }

    /**
     * Each call asks Retrofit for a service implementation. All of them share the same client,
     * cache and headers.
     */
    fun createPrivilegeService(): PrivilegeService {
        return retrofit.create(PrivilegeService::class.java)
    }
}
