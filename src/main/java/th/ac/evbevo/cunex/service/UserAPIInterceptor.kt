/*
 * Adds the common headers to each request passing through an OkHttp chain (Platform, Authorization
 * when a non-empty access key is stored, API-Version and Accept-Language) and logs the request
 * URL.
 */
package th.ac.evbevo.cunex.service

import android.util.Log

import okhttp3.Interceptor

import th.ac.evbevo.cunex.CuNex
import th.ac.evbevo.cunex.utils.AppUtils
import th.ac.evbevo.cunex.utils.LocaleHelper

class UserAPIInterceptor: Interceptor {

    override fun intercept(chain: Interceptor.Chain): okhttp3.Response {
        val original = chain.request()
        val originalHttpUrl = original.url

        val url = originalHttpUrl.newBuilder().build()

        // Request customization: add request headers
        val requestBuilder = original.newBuilder()

        requestBuilder.addHeader("Platform", "Android")
        // No Authorization header is sent when authenInfo is null or its accessKey is null or
        // empty.
        if(AppUtils.authenInfo != null){
            AppUtils.authenInfo!!.accessKey?.let {
                if(it.isNotEmpty())
                    requestBuilder.addHeader("Authorization", AppUtils.authenInfo?.accessKey ?: "")
            }
        }

        requestBuilder.addHeader("API-Version", AppUtils.SERVICE_API_VERSION)

        // Logs the full URL, including any query string, at debug level under the tag UserAPI.
        Log.d("UserAPI", url.toString())

        // Accept-Language uses the saved language from the app context, falling back to Thai when
        // getLanguage returns null or appContext is null.
        if(CuNex.appContext != null){
            if(requestBuilder.addHeader("Accept-Language", LocaleHelper.getLanguage(CuNex.appContext!!) ?: LocaleHelper.LANGUANGE_TH) == null)requestBuilder.addHeader("Accept-Language", LocaleHelper.LANGUANGE_TH).url(url)
        }else{
            requestBuilder.addHeader("Accept-Language", LocaleHelper.LANGUANGE_TH).url(url)
        }

        val request = requestBuilder.build()
        return chain.proceed(request)
    }
}
