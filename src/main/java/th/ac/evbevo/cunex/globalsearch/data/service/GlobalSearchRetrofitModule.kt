/*
 * Builds the Retrofit stack for the global search API and turns it into a GlobalSearchService.
 * getRetrofit puts three pieces together: an OkHttp client with a logging interceptor and a header
 * interceptor, a lenient Gson that handles the threetenbp date types, and a base URL taken from
 * AppUtils. It wraps this construction in a SingletonHolder typed by Context.
 * createPrivilegeService asks that holder for its instance with the module's context and creates
 * the service proxy from it.
 */
package th.ac.evbevo.cunex.globalsearch.data.service

import android.content.Context
import android.content.pm.ApplicationInfo

import com.google.gson.GsonBuilder
import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory

import java.util.concurrent.TimeUnit

import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor

import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

import th.ac.evbevo.cunex.lib.privilege.data.gson.LocalDateAdapter
import th.ac.evbevo.cunex.lib.privilege.data.gson.LocalDateTimeAdapter
import th.ac.evbevo.cunex.lib.privilege.data.singleton.SingletonHolder
import th.ac.evbevo.cunex.utils.AppUtils
import th.ac.evbevo.cunex.utils.LocaleHelper

class GlobalSearchRetrofitModule(val context: Context) {

    private fun getRetrofit() = SingletonHolder<Retrofit, Context> {
        val httpClient = OkHttpClient.Builder().run {
            // BODY level logs the headers and full bodies of every request and response, in a
            // debuggable build only.
            addInterceptor(HttpLoggingInterceptor().apply {
                level = if ((context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0)
                    HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE
            })
            // This is added after the logging interceptor, and application interceptors run in the
            // order they are added, so the logged request does not yet show the headers set here.
            // Accept-Language comes from it, the Context argument of the SingletonHolder lambda,
            // not from the context property. Authorization is added with an empty value when there
            // is no auth info or no access key.
            addInterceptor(object : Interceptor {
                override fun intercept(chain: Interceptor.Chain): Response {
                    return chain.request().run {
                        newBuilder()
                            .header("Content-Type", "application/json")
                            .header("Accept", "text/html")
                            .header("Accept-Language", LocaleHelper.getLocale(it).language)
                            .addHeader(
                                "Authorization",
                                AppUtils.getAuthenInfo()?.accessKey ?: ""
                            )
                            .method(method, body)
                            .build()
                            .run {
                                chain.proceed(this)
                            }
                    }
                }
            })
            // 60000 ms gives a 60 second connect timeout; the read and write timeouts stay at
            // OkHttp's defaults.
            connectTimeout(60000, TimeUnit.MILLISECONDS)
            retryOnConnectionFailure(true)
            build()
        }
        // setDateFormat applies only to java.util.Date fields; LocalDateTime and LocalDate fields
        // go through the registered adapters instead.
        val gson = GsonBuilder()
            .setLenient()
            .setDateFormat("yyyy-MM-dd HH:mm:ss")
            .registerTypeAdapter(
                LocalDateTime::class.java,
                LocalDateTimeAdapter
            )
            .registerTypeAdapter(
                LocalDate::class.java,
                LocalDateAdapter
            )
            .create()

        Retrofit.Builder()
            .baseUrl(AppUtils.getServiceURL())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(CoroutineCallAdapterFactory())
            .client(httpClient)
            .build()
    }

    fun createPrivilegeService(): GlobalSearchService {
        return getRetrofit().getInstance(context).create(GlobalSearchService::class.java)
    }


}
