/*
 * Declares the GET ClearSession endpoint, passing the key as a query parameter.
 */
package th.ac.evbevo.cunex.service

import okhttp3.ResponseBody

import retrofit2.http.GET
import retrofit2.http.Query

import rx.Observable

interface AiChatAPIRetro {

    @GET("ClearSession")
    fun clearSession(@Query("key") key: String): Observable<ResponseBody>
}
