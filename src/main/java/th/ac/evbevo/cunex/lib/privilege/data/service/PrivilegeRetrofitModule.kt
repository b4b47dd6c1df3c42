/*
 * Builds the Retrofit client behind PrivilegeService. It uses an OkHttp client with debug-only
 * body logging and an interceptor that adds JSON, language and authorization headers, a lenient
 * Gson with ThreeTen date adapters, and a coroutine call adapter so service methods can return
 * Deferred. The builder lambda runs through SingletonHolder.getInstance and receives the context
 * passed there as it.
 */
package th.ac.evbevo.cunex.lib.privilege.data.service

import android.content.Context
import android.content.pm.ApplicationInfo

import com.google.gson.GsonBuilder
import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory

import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

import th.ac.evbevo.cunex.lib.privilege.data.gson.LocalDateAdapter
import th.ac.evbevo.cunex.lib.privilege.data.gson.LocalDateTimeAdapter
import th.ac.evbevo.cunex.lib.privilege.data.singleton.SingletonHolder
import th.ac.evbevo.cunex.lib.privilege.util.AppUtils
import th.ac.evbevo.cunex.lib.privilege.util.LocaleHelper

class PrivilegeRetrofitModule(
    val context: Context
) {
    /**
     * Declared with a getter, so each read constructs a new SingletonHolder around this builder
     * lambda.
     */
    private val retrofit: SingletonHolder<Retrofit, Context>
        get() = SingletonHolder {
            val utils = AppUtils(context)
            // Full request and response bodies are logged only when the app's FLAG_DEBUGGABLE bit
            // is set; otherwise nothing is logged.
            val okHttpClient = OkHttpClient.Builder()
                .addInterceptor(
                    HttpLoggingInterceptor().setLevel(
                        if ((context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0)
                            HttpLoggingInterceptor.Level.BODY
                        else
                            HttpLoggingInterceptor.Level.NONE
                    )
                )
                .addInterceptor { chain ->
                    val original = chain.request()
                    val originalHttpURL = original.url
                    val originalRequestBody = original.body
                    val httpMethod = original.method.uppercase()
                    val queries = originalHttpURL.querySize
                    // header replaces any existing value while addHeader appends, so Authorization
                    // is added next to any value already on the request. It falls back to an empty
                    // value when authenInfo or its key is null. The language comes from the
                    // holder's context argument, and the method and body pass through unchanged.
                    val builder = original.newBuilder()
                        .header("Content-Type", "application/json")
                        .header("Accept", "text/html")
                        .header("Accept-Language", LocaleHelper.getLocale(it).language)
                        .addHeader("Authorization", utils.authenInfo?.accessKey ?: "")
                        .method(original.method, original.body)

                    chain.proceed(builder.build())
                }
                .connectTimeout(60000, TimeUnit.MILLISECONDS)
                .retryOnConnectionFailure(true)
                .build()
            // Lenient parsing accepts loosely formed JSON. The date format applies only to
            // java.util.Date fields, while LocalDateTime and LocalDate use their registered
            // adapters.
            val gson = GsonBuilder()
                .setLenient()
                .setDateFormat("yyyy-MM-dd HH:mm:ss")
                .registerTypeAdapter(LocalDateTime::class.java, LocalDateTimeAdapter)
                .registerTypeAdapter(LocalDate::class.java, LocalDateAdapter)
                .create()
            // Retrofit requires serviceURL to end with a slash, and the service's relative paths
            // resolve beneath it.
            Retrofit.Builder()
                .baseUrl(utils.serviceURL)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(CoroutineCallAdapterFactory.invoke())
                .client(okHttpClient)
                .build()
        }

    /**
     * Each call asks the holder for an instance with this module's context and creates a new
     * PrivilegeService proxy from it.
     */
    fun createPrivilegeService(): PrivilegeService {
        return retrofit.getInstance(context).create(PrivilegeService::class.java)
    }
}
