/*
 * Declares three GET endpoints resolved against the Retrofit base URL. Through the coroutine call
 * adapter, each returns a Deferred Response that must be awaited, and its list body may be null;
 * the keyword is sent as a query parameter.
 */
package th.ac.evbevo.cunex.globalsearch.data.service

import kotlinx.coroutines.Deferred

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

import th.ac.evbevo.cunex.globalsearch.data.model.SearchWidgetSection

interface GlobalSearchService {

    @GET("search/trend")
    fun getSearchTrend(): Deferred<Response<List<String>?>>

    @GET("search/query")
    fun search(
        @Query("keyword") keyword: String,
    ): Deferred<Response<List<SearchWidgetSection>?>>

    @GET("search/suggestion")
    fun getSearchSuggestion(
        @Query("keyword") keyword: String,
    ): Deferred<Response<List<String>?>>


}
